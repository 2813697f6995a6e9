/*
 * Runs when the lucky wheel stops. It picks the prize for the stopped item from the spin config
 * and hands the activity to the ad dialog.
 */
package listeners;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.ui.activity.SpinActivity;

import app.callback.SpinAdCallback;
import rubikstudio.library.LuckyWheelView;

/**
 * The wheel stopped: the coins of the item under its pointer become the spin's prize, and the user
 * is asked to watch the ad that pays it.
 */
public final class WheelResultListener implements LuckyWheelView.LuckyRoundItemSelectedListener {

    public final SpinActivity activity;
    public final ConfigResponse.SpinConfig spin;

    public WheelResultListener(SpinActivity activity, ConfigResponse.SpinConfig spin) {
        this.activity = activity;
        this.spin = spin;
    }

    @Override
    public void LuckyRoundItemSelected(int index) {
        // The eight config slots are text, one per wheel item. Example: index 10 reads slot 10 % 8
        // = 2, position3. A slot that is not a whole number after trimming makes parseInt throw.
        String[] prizes = {spin.getPosition1(), spin.getPosition2(), spin.getPosition3(), spin.getPosition4(),
                spin.getPosition5(), spin.getPosition6(), spin.getPosition7(), spin.getPosition8()};
        // The wheel stops with item index % 8 under its pointer.
        activity.userId = Integer.parseInt(prizes[index % prizes.length].trim());
        // The chosen value is already stored on the activity, so SpinAdCallback can read it after
        // the ad.
        App.storage.showAdDialog(activity, new SpinAdCallback(activity));
    }
}
