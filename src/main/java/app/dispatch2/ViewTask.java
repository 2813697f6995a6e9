/*
 * Runs y5.z on the stored y5 for mode 0, and y5.x for any other mode.
 */
package app.dispatch2;

import com.inmobi.media.y5;

public final class ViewTask implements Runnable {
    public final int mode;
    public final y5 v;

    public ViewTask(y5 view, int mode) {
        this.mode = mode;
        this.v = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                y5.x(this.v);
                break;
            case 0:
                y5.z(this.v);
        }
    }
}
