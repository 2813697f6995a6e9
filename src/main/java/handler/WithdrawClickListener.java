/*
 * One listener class for two withdraw-screen buttons, with the action picked by kind.
 */
package handler;

import android.view.View;

import com.app.clutch_coin.ui.activity.WithdrawActivity;

/**
 * Kind 0 is the withdraw screen's back button; kind 1 closes the result dialog and leaves the
 * screen.
 */
public final class WithdrawClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;
    public final int kind;

    public WithdrawClickListener(WithdrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            // Every kind other than 0 takes this path. The dialog is dismissed first, then the
            // screen is left through callSuperBackPressed rather than the activity's
            // onBackPressed.
            default:
                activity.resultDialog.dismiss();
                WithdrawActivity.callSuperBackPressed(activity);
        }
    }
}
