/*
 * Receives the video-offer list from a Retrofit call and fills the main screen's video dialog from
 * its first entry. When that offer has an image, the animation is hidden and the image is loaded
 * from the base URL into a card. Otherwise the title color and Lottie animation are chosen by the
 * offer's type. The watch button is then wired and the dialog shown, provided the activity is not
 * finishing.
 */
package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.network.UrlConstants;

import com.airbnb.lottie.LottieAnimationView;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.VideoOffer;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.applovin.impl.B1_2;
import com.bumptech.glide.Glide;

import java.util.List;

public final class MainOffersCallback implements Callback<List<VideoOffer>> {

    /**
     * Both fields hold a MainActivity: this one supplies the dialog bindings and resources, while
     * mainActivity drives Glide, the watch-button handler and the finishing check.
     */
    public final MainActivity activity;
    public final MainActivity mainActivity;

    public MainOffersCallback(MainActivity activity, MainActivity mainActivity) {
        this.activity = activity;
        this.mainActivity = mainActivity;
    }

    /**
     * A failed request leaves the dialog unshown and reports nothing.
     */
    @Override
    public final void onFailure(Call<List<VideoOffer>> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<List<VideoOffer>> call, Response<List<VideoOffer>> response) {
        VideoOffer offer;
        // An unsuccessful status, a null body or an empty list all end here with no dialog shown.
        if (response.isSuccessful() && response.body() != null) {
            if (!response.body().isEmpty()) {
                // Only the first offer is used; any further entries are ignored.
                offer = response.body().get(0);
                ((TextView) activity.videoBinding.titleText).setText(offer.getTitle());
                ((TextView) activity.videoBinding.messageText).setText(offer.getMessage());
                // An image takes precedence over the type: when an image is set, the type is never
                // read, so an offer of type "1" with an image still shows the image card.
                if (offer.getImage() != null) {
                    ((LottieAnimationView) activity.videoBinding.animationView).setVisibility(View.GONE);
                    ((CardView) activity.videoBinding.imageCard).setVisibility(View.VISIBLE);
                    System.out.println("call__urlk__ " + UrlConstants.baseUrl + offer.getImage());
                    // Glide is bound to mainActivity, so the image request follows that activity's
                    // lifecycle.
                    Glide.with(this.mainActivity)
                            .load(new StringBuilder().append(UrlConstants.baseUrl)
                                    .append(offer.getImage())
                                    .toString())
                            .into((ImageView) activity.videoBinding.videoImage);
                } else if (offer.getType().equals("1")) {
                    ((TextView) activity.videoBinding.titleText).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    ((LottieAnimationView) activity.videoBinding.animationView).setImageAssetsFolder("raw/");
                    ((LottieAnimationView) activity.videoBinding.animationView).setAnimation(R.raw.watch_anim);
                    ((LottieAnimationView) activity.videoBinding.animationView).setSpeed(1);
                    ((LottieAnimationView) activity.videoBinding.animationView).playAnimation();
                } else {
                    ((TextView) activity.videoBinding.titleText).setTextColor(activity.getResources().getColor(R.color.authColorAccent));
                    ((LottieAnimationView) activity.videoBinding.animationView).setImageAssetsFolder("raw/");
                    ((LottieAnimationView) activity.videoBinding.animationView).setAnimation(R.raw.bonus_anim);
                    ((LottieAnimationView) activity.videoBinding.animationView).setSpeed(1);
                    ((LottieAnimationView) activity.videoBinding.animationView).playAnimation();
                }
                ((AppCompatButton) activity.videoBinding.watchButton).setOnClickListener(new B1_2(this, offer, mainActivity, 1));
                if (!mainActivity.isFinishing()) {
                    activity.videoDialog.show();
                }
            }
        }
    }
}
