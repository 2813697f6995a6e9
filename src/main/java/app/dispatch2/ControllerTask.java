/*
 * Holds a w5 controller and a mode fixed at construction, then runs w5.b for mode 0 or w5.c for
 * any other mode.
 */
package app.dispatch2;

import com.inmobi.media.w5;

public final class ControllerTask implements Runnable {
    public final int mode;
    public final w5 controller;

    public ControllerTask(w5 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }


    @Override
    public final void run() {
        switch (mode) {
            default:
                w5.c(this.controller);
                break;
            case 0:
                w5.b(this.controller);
        }
    }
}
