/*
 * Handles the server's answer to a password-reset request started from FrontLogin. Both callbacks
 * first hide FrontLogin's progress. Success needs an HTTP success, a non-null body and a body code
 * of 201 all at once.
 */
package app.request;

import android.content.Intent;

import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.OtpVerification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a password-reset request (kind 9): code 201 means a code was mailed to the email,
 * and the OTP screen opens for it; any other answer shows the server's message.
 */
public final class RequestCallback implements Callback<SpinStatus> {

    public final int kind;
    public final FrontLogin activity;
    public final String email;

    public RequestCallback(int kind, FrontLogin activity, String email) {
        this.kind = kind;
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
        FrontLogin.hideProgress(activity);
        SpinStatus status = response.body();
        // All three must hold; for example, an HTTP 200 answer whose body code is 200 still falls
        // through to the message below.
        if (response.isSuccessful() && status != null && status.getCode() == 201) {
            activity.startActivity(new Intent(activity, OtpVerification.class).putExtra("email", email));
            return;
        }
        // A null body falls back to the no-connection string, so the user never sees a null
        // message.
        activity.showMessage(status != null ? status.getMsg() : activity.getString(com.app.clutch_coin.R.string.error_no_internet_connect));
    }

    @Override
    public void onFailure(Call<SpinStatus> call, Throwable t) {
        FrontLogin.hideProgress(activity);
        // Network or parsing failures always show the no-connection text.
        activity.showMessage(activity.getString(com.app.clutch_coin.R.string.error_no_internet_connect));
    }
}
