/*
 * Validates the typed redeem details, then sends the redeem request for activity.items[position]
 * with a loading dialog up. The response goes to a MultiResponseHandler bound to the same
 * activity.
 */
package handler;

import android.view.View;
import android.widget.EditText;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import app.callback.MultiResponseHandler;
import app.network.ApiService;
import app.network.RetrofitProvider;
import util.AppHelper;

/**
 * Submit button of the redeem input dialog: sends the request for the option at position with the
 * text the user entered (account, email or number). An empty input sends nothing.
 */
public final class RedeemSubmitListener implements View.OnClickListener {

    public final WithdrawActivity activity;
    /**
     * Index into activity.items of the option the dialog was opened for. It must still be a valid
     * index when the button is tapped, or get throws.
     */
    public final int position;

    public RedeemSubmitListener(WithdrawActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The dialog's input is the binding's root, cast to EditText. Trimming makes input of only
        // spaces count as empty.
        String input = ((EditText) activity.inputBinding.root).getText().toString().trim();
        if (input.isEmpty()) {
            AppHelper.showMessage(activity, "warning", activity.getString(R.string.enter_redeem_details));
            return;
        }
        // Shown before the request is queued; nothing in this method dismisses it.
        activity.progressDialog.show();
        TaskListResponse.TaskItem item = activity.items.get(position);
        // Kind 7 is MultiResponseHandler's redeem branch (its default).
        RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                .redeem(item.getId(), input)
                .enqueue(new MultiResponseHandler(activity, 7));
    }
}
