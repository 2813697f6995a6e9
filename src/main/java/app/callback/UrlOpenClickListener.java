/*
 * Click handler for a splash status dialog. In maintenance mode it only dismisses the dialog;
 * otherwise it opens the url in an external viewer.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.clutch_coin.ui.activity.Splash;

public final class UrlOpenClickListener implements View.OnClickListener {

    public final String url;
    public final Splash activity;
    public final String maintenanceStatus;

    public UrlOpenClickListener(Splash activity, String maintenanceStatus, String url) {
        this.activity = activity;
        this.maintenanceStatus = maintenanceStatus;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // maintenanceStatus must be non-null, since equals is called on it.
        if (maintenanceStatus.equals("maintenance")) {
            activity.statusDialog.dismiss();
            return;
        }
        try {
            String link = !url.startsWith("http://") && !url.startsWith("https://") ? "http://".concat(url) : url;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            // no app can open the link
        }
    }
}
