/*
 * Counts down in one-second ticks for a CountDownHelper. Each tick stores the remaining time on
 * the owner and forwards it to the owner's listener.
 */
package app.session;

import android.os.CountDownTimer;

public final class TickTimer extends CountDownTimer {

    public final CountDownHelper owner;

    public TickTimer(CountDownHelper owner, long millis) {
        super(millis, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // isActive is cleared before the listener runs, so the listener may call start again.
        owner.isActive = false;
        owner.listener.onFinish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        owner.remainingMillis = millisUntilFinished;
        owner.listener.onTick(millisUntilFinished);
    }
}
