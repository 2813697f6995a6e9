/*
 * Wraps a one-second countdown that can pause. CountDownTimer cannot pause, so pause cancels the
 * running TickTimer and resume builds a new one from remainingMillis, which each tick updates.
 * isActive guards start, and isPaused guards pause and resume.
 */
package app.session;

public final class CountDownHelper {

    public final TimerListener listener;
    public long remainingMillis;
    public TickTimer timer;
    public boolean isPaused = true;
    public boolean isActive = false;

    public CountDownHelper(long totalMillis, TimerListener listener) {
        this.remainingMillis = totalMillis;
        this.listener = listener;
    }

    public final void start() {
        // Ignored while running. After finishing, TickTimer clears isActive, so start runs again
        // from the last remainingMillis.
        if (isActive) return;

        isPaused = false;
        isActive = true;
        timer = new TickTimer(this, remainingMillis);
        timer.start();
    }

    public final void pause() {
        if (!isActive || isPaused) return;

        isPaused = true;
        timer.cancel();
    }

    public final void resume() {
        if (!isActive || !isPaused) return;

        isPaused = false;
        // Resumes from the last tick's value: paused half a second after a tick reporting 9000, it
        // restarts at 9000.
        timer = new TickTimer(this, remainingMillis);
        timer.start();
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }
}
