/*
 * Passes a C0_2 owner to one of two static calls chosen at construction: mode 0 runs C0_2.d, and
 * any other mode runs v0_2.a.
 */
package app.dispatch2;

import com.inmobi.media.C0_2;
import com.inmobi.media.v0_2;

public final class CallbackTask implements Runnable {
    public final int mode;
    public final C0_2 owner;

    public CallbackTask(C0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void run() {
        switch (mode) {
            default:
                v0_2.a(this.owner);
                break;
            case 0:
                C0_2.d(this.owner);
        }
    }
}
