/*
 * Runs one parameterless static call picked by mode: 0 runs P4_2.c, 1 runs k3_2.K, and every other
 * value runs u2_2.a.
 */
package app.dispatch2;

import com.inmobi.media.P4_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.u2_2;

public final class StartupTask implements Runnable {
    public final int mode;
    public StartupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                u2_2.a();
                break;
            case 0:
                P4_2.c();
                break;
            case 1:
                k3_2.K();
        }
    }
}
