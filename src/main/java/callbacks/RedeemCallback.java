package callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List answers keyed by kind: 8 the redeem options of WithdrawActivity, 9 the CPI offers of
 * OfferListFragment.
 */
public final class RedeemCallback implements Callback {

    public final Object target;
    public final int kind;

    public RedeemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 8: {
                WithdrawActivity host = (WithdrawActivity) target;
                TaskListResponse body = (TaskListResponse) response.body();
                // No options, or a failed answer, shows the empty state instead of an empty grid.
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    host.items.addAll(body.getData());
                    host.adapter.notifyDataSetChanged();
                    host.binding.description.setVisibility(View.GONE);
                } else {
                    showEmpty(host);
                }
                break;
            }
            default: {
                // Kind 9: the CPI offer list of OfferListFragment.
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 8:
                showEmpty((WithdrawActivity) target);
                break;
            default:
                break;
        }
    }

    private static void showEmpty(WithdrawActivity host) {
        host.binding.description.setVisibility(View.GONE);
        ((RelativeLayout) host.binding.subtitle.target).setVisibility(View.VISIBLE);
    }
}
