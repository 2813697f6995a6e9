/*
 * Handles clicks on the complete-offer screen, choosing its action by the index given at
 * construction. Index 0 builds the completion bottom sheet and stores the dialog and its view in
 * the activity's shared fields. It also wires the sheet's copy and done images to a new listener
 * with index 1. Any other index reaches the storage step, which asks for read permission through
 * StoragePermissionListener on older Android versions and otherwise opens storage directly.
 */
package app.callback;

import android.Manifest;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;

public final class CompleteOfferClickListener implements View.OnClickListener {

    public final int index;
    public final CompleteOfferActivity activity;

    public CompleteOfferClickListener(CompleteOfferActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case; 1 and every other value fall to default.
        switch (index) {
            case 0: {
                activity.bottomSheetDialog = new BottomSheetDialog(activity.currentActivity, R.style.BottomSheetDialogTheme);
                // Inflated with attachToRoot false, so the setContentView call that follows can
                // attach it to the sheet.
                activity.dialogView = LayoutInflater.from(activity.currentActivity)
                        .inflate(R.layout.modal_complete, (ViewGroup) activity.findViewById(R.id.modal_complete), false);
                activity.bottomSheetDialog.setContentView(activity.dialogView);
                activity.bottomSheetDialog.setCancelable(true);
                final EditText editText = activity.dialogView.findViewById(R.id.dialog_coupon);
                TextView subTitle = activity.dialogView.findViewById(R.id.dialog_sub_title);
                Button button = activity.dialogView.findViewById(R.id.txtSubmit);
                activity.dialogView.findViewById(R.id.image_copy_coupon).setOnClickListener(new CompleteOfferClickListener(activity, 1));
                activity.dialogView.findViewById(R.id.image_done).setOnClickListener(new CompleteOfferClickListener(activity, 1));
                // The submit button's handler is given the activity and this sheet's coupon field.
                button.setOnClickListener(new com.makeopinion.cpxresearchlib.a_2(3, activity, editText));
                // The sheet is shown only while the host activity is not finishing; otherwise it
                // is built but never displayed.
                if (!activity.currentActivity.isFinishing()) {
                    activity.bottomSheetDialog.show();
                }
                break;
            }
            default:
                // Storage permission is only requested up to Android 12L.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Dexter.withContext(activity)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new StoragePermissionListener(activity))
                            .check();
                } else {
                    activity.openStorage();
                }
                break;
        }
    }
}
