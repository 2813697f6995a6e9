/*
 * Dexter listener for the storage permission requested by CompleteOfferClickListener: a rationale
 * request shows a warning and lets the system prompt proceed, and once the check completes the
 * activity's storage is opened.
 */
package app.callback;

import util.AppHelper;

import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class StoragePermissionListener implements MultiplePermissionsListener {
    public final CompleteOfferActivity activity;

    public StoragePermissionListener(CompleteOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> permissions,
            PermissionToken token) {
        // The request goes on to the system prompt after the warning; an unanswered token would
        // keep Dexter from ever asking again.
        AppHelper.showMessage(activity.currentActivity, "warning", "Permission not Granted");
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // The report is not read, so storage opens after every completed check, whether the
        // permission was granted or denied.
        activity.openStorage();
    }
}
