/*
 * One raw Retrofit callback shared by two screens; kind decides how target is cast and how the
 * answer is shown. Kind 8 appends redeem options to WithdrawActivity's list or shows its empty
 * state. Any other kind replaces the shared Constants.items with the answer and hides
 * OfferListFragment's loading view. Because the callback is raw, the body is cast by kind, so each
 * kind must be paired with the matching call and target.
 */
package callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import java.util.List;

import app.offer.ui.OfferListFragment;
import app.session.Constants;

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
        // Any kind other than 8 takes the default branch and casts target to OfferListFragment, so
        // a mismatched target throws ClassCastException.
        switch (kind) {
            case 8: {
                WithdrawActivity host = (WithdrawActivity) target;
                TaskListResponse body = (TaskListResponse) response.body();
                // No options, or a failed answer, shows the empty state instead of an empty grid.
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    // Appends to host.items without clearing it first.
                    host.items.addAll(body.getData());
                    host.adapter.notifyDataSetChanged();
                    host.binding.description.setVisibility(View.GONE);
                } else {
                    showEmpty(host);
                }
                break;
            }
            default: {
                // Kind 9: the CPI offers of OfferListFragment, kept in Constants.items for the
                // next time the list shows.
                OfferListFragment fragment = (OfferListFragment) target;
                if (response.isSuccessful() && response.body() != null) {
                    // Cleared only on a successful answer; after a failed one, the earlier
                    // Constants.items stay and the list keeps showing them.
                    Constants.items.clear();
                    Constants.items.addAll((List) response.body());
                    fragment.adapter.notifyDataSetChanged();
                }
                // Runs on success and on failure alike, so the loading view is always hidden.
                fragment.binding.content.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 8:
                // A network failure on the redeem screen shows the same empty state as an empty
                // answer.
                showEmpty((WithdrawActivity) target);
                break;
            default:
                ((OfferListFragment) target).binding.content.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the description and shows the subtitle holder's target view, cast to RelativeLayout.
     */
    private static void showEmpty(WithdrawActivity host) {
        host.binding.description.setVisibility(View.GONE);
        ((RelativeLayout) host.binding.subtitle.target).setVisibility(View.VISIBLE);
    }
}
