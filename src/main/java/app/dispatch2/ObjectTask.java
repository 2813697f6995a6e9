/*
 * Passes a C0_2 owner and a Ba item together to one of two static C0_2 methods: c for mode 0, b
 * for any other mode.
 */
package app.dispatch2;

import com.inmobi.media.Ba;
import com.inmobi.media.C0_2;

public final class ObjectTask implements Runnable {
    public final int mode;
    public final C0_2 owner;
    public final Ba item;

    public ObjectTask(C0_2 owner, Ba item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }


    @Override
    public final void run() {
        switch (mode) {
            default:
                C0_2.b(this.owner, this.item);
                break;
            case 0:
                C0_2.c(this.owner, this.item);
        }
    }
}
