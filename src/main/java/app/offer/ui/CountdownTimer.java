/*
 * Sets up ProfileListFragment for the redeem-history page: mode 2 for the list adapter, and the
 * withdrawals request as its data. It also gives hooks to hide the page's progress view and to
 * show the fallback rewarded ad from the page's activity.
 */
package app.offer.ui;

import android.view.View;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.OfferDetail;

import java.util.List;

import app.network.ApiService;
import retrofit2.Call;

/**
 * Profile page 0: the user's redeem requests with their status (MultiTypeAdapter mode 2).
 */
public class CountdownTimer extends ProfileListFragment {

    /** Ends the page's loading state, as before an ad is shown over it. */
    public static void stop(CountdownTimer fragment) {
        // progress belongs to ProfileListFragment and must already exist, so call this only after
        // the page's view is created.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    int mode() {
        return 2;
    }

    @Override
    Call<List<OfferDetail>> request(ApiService service) {
        return service.getWithdrawHistory();
    }

    /** Shows the rewarded ad of the second network when the first has none. */
    public void showFallbackAd() {
        App.storage.showFallback(activity);
    }

    /** What TaskRunner is handed for this page: the page it acts on. */
    public static final class Listener {
        public final CountdownTimer timer;

        public Listener(CountdownTimer timer) {
            this.timer = timer;
        }
    }
}
