/*
 * Handles the balance refresh started by ActionClickListener. On a successful response it shows
 * the balance in the owner's header and saves it under "wallet", so ProfileFragment.onResume later
 * shows the same value. It then shows a message, posts a task to run five seconds later and
 * replaces the header icon's animation with a static drawable. Unsuccessful responses and failures
 * change nothing on screen.
 */
package app.offer.ui;

import android.os.Handler;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;

import java.util.Objects;

import app.dispatch2.ExecutorTask;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import util.AppHelper;

public final class WalletCallback implements Callback<SpinStatus> {

    public final ProfileFragment owner;

    public WalletCallback(ProfileFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
        if (response.isSuccessful()) {
            try {

                // The balance is turned into a string and parsed as a long, so a non-numeric
                // balance throws here and the catch skips every step below, including the save.
                owner.binding.borrowText.setText(AppHelper.formatCoins(Long.parseLong(String.valueOf(Objects.requireNonNull(response.body()).getBalance()))));

                App.preferences.putString("wallet", Objects.requireNonNull(response.body()).getBalance());
                AppHelper.showMessage(owner.getActivity(), "success", "Coin Updated : " + Objects.requireNonNull(response.body()).getBalance());

                // new Handler() binds to the current thread's looper; the ExecutorTask, built with
                // this callback and code 7, runs 5000 ms later.
                new Handler().postDelayed(new ExecutorTask(this,7), 5000);
                owner.binding.headerIcon.setImageResource(R.drawable.double_tap_exit);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onFailure(Call<SpinStatus> call, Throwable t) {
    }
}
