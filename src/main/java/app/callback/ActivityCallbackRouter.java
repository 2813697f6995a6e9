/*
 * Handles Retrofit replies and ad events for several screens in one class. The constructor stores
 * a host activity and an integer kind, and each callback switches on kind and casts the activity
 * to the screen that kind serves. Kind 0 fills the redeem category list, 1 reports an offer
 * completion, 2 ends OTP verification, and any other value runs the splash login check. The ad
 * callbacks ignore kind and cast to PlayTimeActivity. The host passed in must therefore match the
 * path taken, or the cast throws ClassCastException.
 */
package app.callback;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.HotOfferActivity;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.OtpVerification;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.app.clutch_coin.ui.activity.RedeemCategoryActivity;
import com.app.clutch_coin.ui.activity.Splash;

import ads.AdCallback;
import app.dispatch2.ExecutorTask;
import app.ui.ResponseHandler;
import util.AppHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ActivityCallbackRouter implements Callback, AdCallback {

    /**
     * Chooses the branch in onResponse and onFailure; every value other than 0, 1 and 2 falls to
     * the splash branch.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityCallbackRouter(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * If the shared ad storage already holds a loaded ad, it is shown at once. Otherwise a
     * progress dialog appears, a load starts, and a retry task is scheduled.
     */
    @Override
    public void onAdReady() {
        PlayTimeActivity host = (PlayTimeActivity) activity;
        if (App.storage.loaded) {
            App.storage.showAd(host);
            return;
        }
        if (!host.progressDialog.isShowing()) {
            host.progressDialog.show();
        }
        App.storage.load();
        // new Handler() binds to the calling thread's Looper, normally the main thread. The
        // ExecutorTask with code 6 runs once after 5000 ms, whether or not the load has finished.
        new Handler().postDelayed(new ExecutorTask(host, 6), 5000L);
    }

    @Override
    public void onClose() {
        PlayTimeActivity host = (PlayTimeActivity) activity;
        AppHelper.showMessage(host, "warning", host.getString(R.string.close_ad));
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            // Success needs an HTTP 2xx reply and a body whose data is non-null. The new items are
            // appended to the existing list.
            case 0: {
                RedeemCategoryActivity redeemActivity = (RedeemCategoryActivity) activity;
                if (response.isSuccessful()) {
                    TaskListResponse taskResponse = (TaskListResponse) response.body();
                    if (taskResponse != null && taskResponse.getData() != null) {
                        redeemActivity.items.addAll(taskResponse.getData());
                        redeemActivity.adapter.notifyDataSetChanged();
                        ((LinearLayout) redeemActivity.binding.loadingLayout).setVisibility(View.GONE);
                        ((RecyclerView) redeemActivity.binding.recyclerView).setVisibility(View.VISIBLE);
                        // Returning here skips the empty-state path below. A non-2xx reply, a null
                        // body or null data all fall through to hide the loader and show the empty
                        // state.
                        return;
                    }
                }
                ((LinearLayout) redeemActivity.binding.loadingLayout).setVisibility(View.GONE);
                ((RelativeLayout) ((ResponseHandler) redeemActivity.binding.emptyState).target).setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                CompleteOfferActivity offerActivity = (CompleteOfferActivity) activity;
                // The dialog is closed before the result is read, so it never stays up after a
                // reply.
                if (offerActivity.progressDialog.isShowing()) offerActivity.progressDialog.dismiss();
                Object body = response.body();
                // Only code 201 counts as success. It also sets the static
                // HotOfferActivity.refreshRequired flag, which is shared across instances.
                if (response.isSuccessful() && body != null && ((SpinStatus) body).getCode() == 201) {
                    offerActivity.loadingDialog.dismiss();
                    HotOfferActivity.refreshRequired = true;
                    offerActivity.showMessage(((SpinStatus) body).getMsg(), false);
                    return;
                }
                // For a non-2xx reply, Retrofit's body() is null, so the user sees the literal
                // "Server error" rather than a server message.
                offerActivity.showMessage(body != null ? ((SpinStatus) body).getMsg() : "Server error", true);
                break;
            }
            case 2: {
                OtpVerification verifyActivity = (OtpVerification) activity;
                // A non-2xx reply or a missing body does nothing after the dialog is dismissed.
                OtpVerification.dismissProgressDialog(verifyActivity);
                if (response.isSuccessful() && response.body() != null) {
                    SpinStatus spinStatus = (SpinStatus) response.body();
                    if (spinStatus.getCode() == 201) {
                        verifyActivity.loadingDialog.dismiss();
                        Toast.makeText(verifyActivity, verifyActivity.getString(R.string.logged_success), Toast.LENGTH_SHORT).show();
                        // On 201 the intent is built from verifyActivity.activity, and this screen
                        // is not finished before FrontLogin opens.
                        verifyActivity.startActivity(new Intent(verifyActivity.activity, FrontLogin.class));
                    } else {
                        verifyActivity.showErrorDialog(spinStatus.getMsg());
                    }
                }
                break;
            }
            default: {
                Splash splashActivity = (Splash) activity;
                if (response.isSuccessful()) {
                    SpinStatus spinStatus = (SpinStatus) response.body();
                    if (spinStatus != null && spinStatus.getCode() == 201) {
                        // The stored token is "Bearer " followed by AppHelper.decode of the
                        // payload, with every occurrence of the user's token string removed by
                        // replace.
                        splashActivity.preferences.putString("token", "Bearer " + AppHelper.decode(spinStatus.getPayload()).replace(spinStatus.getUser().getToken(), ""));
                        splashActivity.preferences.putString("wallet", spinStatus.getUser().getBalance());
                        splashActivity.dismissProgress();
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        splashActivity.finish();
                        return;
                    }
                }
                // Any non-2xx or non-201 reply sends the user to FrontLogin instead, and also
                // finishes Splash.
                splashActivity.dismissProgress();
                splashActivity.startActivity(new Intent(splashActivity, FrontLogin.class));
                splashActivity.finish();
            }
        }
    }

    /**
     * Each branch clears its own loading UI. The splash branch only logs the message under the tag
     * "splash".
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                RedeemCategoryActivity host = (RedeemCategoryActivity) activity;
                ((LinearLayout) host.binding.loadingLayout).setVisibility(View.GONE);
                ((RelativeLayout) ((ResponseHandler) host.binding.emptyState).target).setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                CompleteOfferActivity host = (CompleteOfferActivity) activity;
                if (host.progressDialog.isShowing()) host.progressDialog.dismiss();
                Toast.makeText(host.self, "Upload failed", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                OtpVerification verify = (OtpVerification) activity;
                OtpVerification.dismissProgressDialog(verify);
                break;
            }
            default: {
                Log.e("splash", "onFailure: " + t.getMessage());
            }
        }
    }
}
