/*
 * Runs a static call that takes the owner and a boolean: mode 0 casts the owner to Context for
 * I9.a, and any other mode casts it to d8 for d8.A.
 */
package app.dispatch2;

import android.content.Context;

import com.inmobi.media.I9;
import com.inmobi.media.d8;

public final class BooleanTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final boolean flag;

    public BooleanTask(Object owner, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Written first but still the fallback: Java matches case 0 before default, whatever
            // their order in the source.
            default:
                d8.A((d8) owner, this.flag);
                break;
            case 0:
                I9.a((Context) owner, flag);
        }
    }
}
