/*
 * Counts screen exits and asks App.storage for an interstitial each time the count reaches the
 * configured interval, then starts counting again from zero.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.app.clutch_coin.App;

/**
 * Interstitials between screens: every "interstital_count"-th time the user leaves an earning
 * screen an interstitial is shown (every time when the config gives no count).
 */
public final class SessionManager {

    public int count;

    /** The user leaves a screen. */
    public void show(Context context) {
        count++;
        // Math.max raises a configured count of 0 or less to 1. With a count of 3, the third,
        // sixth and ninth exits show an ad. A context that is not an Activity only raises the
        // count, so the next Activity exit shows the ad.
        if (count >= Math.max(1, App.preferences.getInt("interstital_count")) && context instanceof Activity) {
            count = 0;
            App.storage.showInterstitial((Activity) context);
        }
    }

    /** The user leaves a screen whose task is over. */
    public void checkSession(Activity activity) {
        show(activity);
    }
}
