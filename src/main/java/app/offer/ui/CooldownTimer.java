/*
 * Counts down the given milliseconds in one-second ticks and logs the whole seconds left. When it
 * finishes, it clears the owner fragment's timerRunning flag.
 */
package app.offer.ui;

import android.os.CountDownTimer;
import android.util.Log;

public final class CooldownTimer extends CountDownTimer {

    public final ProfileInfoFragment owner;

    public CooldownTimer(ProfileInfoFragment fragment, long mils) {
        super(mils, 1000);
        owner = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4500 ms left logs 4.
        Log.e("GameActivity : ", "onTick: " + millisUntilFinished / 1000);
    }

    @Override
    public final void onFinish() {
        owner.timerRunning = false;
    }

}
