/*
 * Logs the Vungle SDK initialization result at debug level, with the error message on failure;
 * neither outcome changes app state.
 */
package app.callback;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleInitListener implements InitializationListener {

    @Override
    public final void onSuccess() {
        Log.d("MainActivity  : ", "Vungle SDK init onSuccess()");
    }

    @Override
    public final void onError(VungleError vungleError) {
        Log.d("MainActivity  : ", "onError():" + vungleError.getErrorMessage());
    }
}
