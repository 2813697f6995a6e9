/*
 * Runs one of two jobs that take a context. Mode 0 calls Ac.b with it. Any other mode calls c_2.b
 * from the androidx profileinstaller package with a new DirectExecutor, the shared c_2.a
 * diagnostics object and false.
 */
package app.dispatch2;

import android.content.Context;

import androidx.profileinstaller.c_2;

import com.inmobi.media.Ac;

import executor.DirectExecutor;

public final class ContextTask implements Runnable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                DirectExecutor executor = new DirectExecutor();
                c_2.c_3 diagnostics = c_2.a;
                c_2.b(context, executor, diagnostics, false);
                break;
            case 0:
                Ac.b(context);
        }
    }
}
