/*
 * Completed-offers profile page: gives ProfileListFragment adapter mode 1 and an offer-history
 * request for the stored user id.
 */
package app.offer.ui;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.OfferDetail;

import java.util.List;

import app.network.ApiService;
import retrofit2.Call;

/**
 * Profile page 1: the offers the user has completed (MultiTypeAdapter mode 1).
 */
public class ProfileOffersFragment extends ProfileListFragment {

    @Override
    int mode() {
        // MultiTypeAdapter receives this value when ProfileListFragment builds the list.
        return 1;
    }

    @Override
    Call<List<OfferDetail>> request(ApiService service) {
        // "1" is the completed type of the offer history.
        return service.getOfferHistory(App.preferences.getUserId(), "1");
    }
}
