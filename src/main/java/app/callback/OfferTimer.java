/*
 * Counts down once for the offer at the activity's selectedPosition. When the time is up it marks
 * the offer done and asks the backend to credit it with action type 9. The constructor clears the
 * activity's timerFinished flag, and onFinish sets it and AppConfig.taskCompleted. A failed
 * request sets taskCompleted back to false so the offer is not dropped. The wallet preference is
 * updated from the reply only on code 201.
 */
package app.callback;

import android.os.CountDownTimer;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.callback.VideoOffer;
import com.app.clutch_coin.ui.activity.WeburlActivity;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.session.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppHelper;

/**
 * Times a web offer opened in a custom tab. When the time is up the offer counts as done: it is
 * credited, and the list drops it when the user comes back.
 */
public final class OfferTimer extends CountDownTimer {

    public final WeburlActivity activity;

    public OfferTimer(WeburlActivity activity, long millis) {
        // Ticks every second, but onTick does nothing, so only onFinish matters.
        super(millis, 1000L);
        this.activity = activity;
        activity.timerFinished = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.timerFinished = true;
        AppConfig.taskCompleted = true;
        // The selected position is read when the timer finishes, so it must still point to the
        // offer that was opened.
        VideoOffer offer = activity.items.get(activity.selectedPosition);
        RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                .Api(AppHelper.createRequest("", "", "", "", "", 9, Integer.parseInt(offer.getId()), App.preferences.getUserId(), 1))
                .enqueue(new Callback<SpinStatus>() {
                    @Override
                    public void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
                        SpinStatus status = response.body();
                        // Only code 201 counts as credited. Other codes and HTTP errors leave the
                        // wallet and the flags unchanged.
                        if (response.isSuccessful() && status != null && status.getCode() == 201) {
                            App.preferences.putString("wallet", status.getBalance());
                            AppHelper.showMessage(activity, "success", status.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<SpinStatus> call, Throwable t) {
                        AppConfig.taskCompleted = false;
                        AppHelper.showMessage(activity, "warning", "Could not credit the offer, please try again.");
                    }
                });
    }
}
