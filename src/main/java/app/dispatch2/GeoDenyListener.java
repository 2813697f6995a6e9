/*
 * Handles a button click on a dialog for a WebView geolocation request. It passes the permission
 * callback, the requesting origin, the dialog and the button code to za.b, and differs from
 * GeoAllowListener only in that call.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za;

public final class GeoDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoDenyListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int integer) {
        za.b(this.callback, this.origin, dialogInterface, integer);
    }
}
