/*
 * Passes a D5 target with a key string and a value string to D5.c when mode is 0, or to D5.e for
 * any other mode. In both calls the key goes before the value, matching the constructor's order.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class StringPairTask implements Runnable {
    public final int mode;
    public final D5 target;
    public final String key;
    public final String value;

    public StringPairTask(D5 target, String key, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: {
                String k = this.key;
                String v = this.value;
                D5.e(this.target, k, v);
                break;
            }
            case 0: {
                String k = this.key;
                String v = this.value;
                D5.c(this.target, k, v);
            }
        }
    }
}
