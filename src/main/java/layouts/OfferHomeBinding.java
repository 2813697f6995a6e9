/*
 * Inflates fragment_offer and keeps its views, which OfferFragment wires to the banner call, the
 * claim button and the paged list.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.util.imageslider.SliderView;

/**
 * Views of the home's offer wall (fragment_offer): the banner slider, the daily reward, the way
 * to the hot offers and the offer-wall list with its progress bar.
 */
public final class OfferHomeBinding {

    public final View root;
    /**
     * The view with id banner_container that wraps the slider, kept apart from slider itself.
     */
    public final View bannerLayout;
    public final SliderView slider;
    public final View claimButton;
    public final View hotOffers;
    public final View offersProgress;
    public final RecyclerView offerList;

    public OfferHomeBinding(View root) {
        this.root = root;
        bannerLayout = root.findViewById(R.id.banner_container);
        slider = root.findViewById(R.id.slider);
        claimButton = root.findViewById(R.id.claim_button);
        hotOffers = root.findViewById(R.id.hot_offers);
        // The view with id progress_bar; nothing in this class shows or hides it.
        offersProgress = root.findViewById(R.id.progress_bar);
        offerList = root.findViewById(R.id.offer_list);
    }

    public static OfferHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent without attaching, which the fragment's onCreateView requires
        // since the system adds the returned view itself.
        return new OfferHomeBinding(inflater.inflate(R.layout.fragment_offer, parent, false));
    }
}
