/*
 * Handles the server's reply to an OTP check: the progress dialog is dismissed on every outcome. A
 * body code of 201 then shows the loading dialog and wires its two controls, while any other code
 * clears the PIN field and shows the server's message in an error dialog.
 */
package app.callback;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.ui.activity.OtpVerification;
import com.applovin.impl.T_2;

public final class OtpVerifyCallback implements Callback<SpinStatus> {

    public final OtpVerification otpActivity;

    public OtpVerifyCallback(OtpVerification otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public final void onFailure(Call<SpinStatus> call, Throwable t) {
        OtpVerification.dismissProgressDialog(otpActivity);
    }

    @Override
    public final void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
        OtpVerification activity = otpActivity;
        OtpVerification.dismissProgressDialog(activity);
        // An unsuccessful status or a null body leaves the screen as it is once the progress
        // dialog is gone.
        if (response.isSuccessful() && response.body() != null) {
            SpinStatus result = response.body();
            if (result.getCode() == 201) {
                activity.loadingDialog.show();
                ((ImageView) activity.dialogBinding.labelImage)
                        .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 9));
                ((AppCompatButton) activity.dialogBinding.noLabelLink).setOnClickListener(new T_2(this, 15));
            } else {
                // Setting null text empties the PIN entry.
                activity.pinEntry.setText(null);
                activity.showErrorDialog(result.getMsg());
            }
        }
    }
}
