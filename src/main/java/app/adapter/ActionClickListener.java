package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.request.RequestCallback;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.Splash;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import java.util.Random;

import rubikstudio.library.LuckyWheelView;

/**
 * Shared click handler. The type decides how target and data are cast, so callers must pass the
 * matching objects for each type.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object data;

    public ActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    public void onClick(View view) {
        switch (type) {
            case (0): {
                // Type 0: target is a withdraw holder and data is the clicked view. It opens the
                // withdraw screen with that row's id and title.
                WithdrawAdapter.WithdrawSimpleHolder holder = (WithdrawAdapter.WithdrawSimpleHolder) target;
                View v = (View) data;
                v.getContext().startActivity(new Intent(holder.adapter.activity, WithdrawActivity.class)
                        .putExtra("id", ((TaskListResponse.TaskItem) holder.adapter.items.get(holder.getAdapterPosition())).getId())
                        .putExtra("title", ((TaskListResponse.TaskItem) holder.adapter.items.get(holder.getAdapterPosition())).getTitle()));
                break;

            }
            case (1): {
                final FrontLogin activity = (FrontLogin) target;
                View view1 = (View) data;
                ((InputMethodManager) activity.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
                // A blank or whitespace-only email shows a message and sends no request.
                if (TextUtils.isEmpty(((EditText) activity.binding.emailInput).getText().toString().trim())) {
                    activity.showMessage(activity.getString(R.string.provide_email_address));
                } else {
                    String email = ((EditText) activity.binding.emailInput).getText().toString().trim();
                    activity.progressDialog.show();
                    ApiService api = (ApiService) RetrofitProvider.getRetrofit(activity).getApi();
                    api.ResetPass(email).i(new RequestCallback(9, activity, email));
                }
                break;
            }

            case (2): {
                final SpinActivity activity = (SpinActivity) target;
                Random random = new Random();
                int[] winNumbers = {1, 2, 3, 4, 5, 6, 7, 8};
                // Picks one of eight numbers uniformly at random, 1 to 8.
                int prizeNumber = winNumbers[random.nextInt(winNumbers.length)];
                LuckyWheelView luckyWheelView = (LuckyWheelView) data;
                luckyWheelView.e.a(prizeNumber);
                // The spin button is disabled and dimmed so a second spin cannot start during this
                // one. Nothing here enables it again.
                activity.findViewById(R.id.spinBtn).setEnabled(false);
                activity.findViewById(R.id.spinBtn).setAlpha(0.5f);
                break;

            }


            // Any other type treats data as a String and target as Splash. The string maintenance
            // dismisses the dialog, and anything else proceeds.
            default: {
                String str = (String) data;
                final Splash activity = (Splash) target;
                if (str.equals("maintenance")) {
                    activity.statusDialog.dismiss();
                } else {
                    activity.proceed();
                }
            }
        }
    }
}
