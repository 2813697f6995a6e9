/*
 * Carries a tag, a flag, an L4_2 parameter object and a J1_2 callback to one of two static calls
 * on f2_2, chosen by mode: 0 runs f2_2.b, and any other value runs f2_2.a. Both branches pass the
 * four values in the same order, so both calls take the same argument list.
 */
package app.dispatch2;

import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class MediaTask implements Runnable {
    public final int mode;
    public final String tag;
    public final boolean flag;
    public final L4_2 params;
    public final J1_2 callback;

    public MediaTask(String tag, boolean flag, L4_2 params, J1_2 callback, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.flag = flag;
        this.params = params;
        this.callback = callback;
    }


    @Override
    public final void run() {
        switch (mode) {
            default: {
                final L4_2 params = this.params;
                final J1_2 callback = this.callback;
                f2_2.a(tag, flag, params, callback);
                return;
            }
            case 0: {
                final L4_2 params = this.params;
                final J1_2 callback = this.callback;
                f2_2.b(tag, flag, params, callback);
                return;
            }
        }
    }

}
