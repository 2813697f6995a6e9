/*
 * Calls M3_2.a with the stored target, null as the second argument and the stored flag, and does
 * nothing else.
 */
package app.dispatch2;

import com.inmobi.media.M3_2;

public final class ForwardTask implements Runnable {
    public final M3_2 target;
    public final boolean flag;

    public ForwardTask(M3_2 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }


    @Override
    public final void run() {
        M3_2.a(this.target, null, flag);
    }
}
