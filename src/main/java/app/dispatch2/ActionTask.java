/*
 * Runs one of four parameterless static calls, picked by the action number fixed at construction.
 * Actions 0, 1 and 2 each have their own call, and every other value, negative ones included, runs
 * qc.f.
 */
package app.dispatch2;

import com.inmobi.media.f2_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.ka;
import com.inmobi.media.qc;

public final class ActionTask implements Runnable {
    public final int action;

    public ActionTask(int action) {
        this.action = action;
    }


    @Override
    public final void run() {
        switch (action) {
            case 0:
                f2_2.a();
                break;
                case 1:
                    k3_2.Q();
                    break;
                    case 2:
                        ka.c();
                        break;
                        default:
                            qc.f();
        }
    }
}
