/*
 * Passes a w1_2 module to w1_2.f when mode is 0, and to w1_2.d for any other mode.
 */
package app.dispatch2;

import com.inmobi.media.w1_2;

public final class ModuleTask implements Runnable {
    public final int mode;
    public final w1_2 module;

    public ModuleTask(w1_2 module, int mode) {
        this.mode = mode;
        this.module = module;
    }

   @Override
    public final void run() {
        switch (mode) {
            default:
                w1_2.d(this.module);
                break;
            case 0:
                w1_2.f(this.module);
        }
    }
}
