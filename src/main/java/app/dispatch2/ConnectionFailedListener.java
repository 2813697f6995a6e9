/*
 * Forwards a failed Google Play services client connection, with its ConnectionResult, to e6.a,
 * which is the only handling here.
 */
package app.dispatch2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.e6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        e6.a(connectionResult);
    }
}
