/*
 * Countdown listener for the play-time screen: each tick writes the remaining whole seconds into
 * the binding's divider view, and on finish the activity is locked and a non-cancelable bonus
 * dialog opens.
 */
package app.callback;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.DialogFactory;
import app.session.CountDownHelper;

import com.app.clutch_coin.ui.activity.PlayTimeActivity;

public final class PlayTimeCallback implements CountDownHelper.TimerListener {

    public final PlayTimeActivity playActivity;

    public PlayTimeCallback(PlayTimeActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public final void onFinish() {
        PlayTimeActivity playTimeActivity = playActivity;
        playTimeActivity.isLocked = true;
        Bundle bundle = new Bundle();
        // The amount arrives under the intent key "point" but is stored in the bundle as "coin";
        // when the extra is absent the bundle stays empty.
        String coin = playTimeActivity.getIntent().getStringExtra("point");
        if (coin != null) {
            bundle.putString("coin", coin);
        }
        DialogFragment dialog = DialogFactory.createBonusDialog(bundle, new ActivityCallbackRouter(playTimeActivity, 3));
        dialog.setCancelable(false);
        dialog.show(playTimeActivity.getSupportFragmentManager(), "bonus_dialog");
    }

    /**
     * Truncating division means 4999 ms left shows as 4.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        ((TextView) playActivity.binding.divider).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
