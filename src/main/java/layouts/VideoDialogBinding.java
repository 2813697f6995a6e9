/*
 * Inflates dialog_video_offer and keeps its views, all typed as plain View, for the caller to fill
 * and wire.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;

import com.app.clutch_coin.R;

/**
 * Views of the home screen's offer popup (dialog_video_offer).
 */
public final class VideoDialogBinding {

    public final View root;
    public final View animationView;
    public final View imageCard;
    public final View videoImage;
    public final View titleText;
    public final View messageText;
    /**
     * The view with id button. Being a plain View, it takes a click listener without a cast.
     */
    public final View watchButton;

    public VideoDialogBinding(View root) {
        this.root = root;
        animationView = root.findViewById(R.id.animationView);
        imageCard = root.findViewById(R.id.card);
        videoImage = root.findViewById(R.id.image);
        titleText = root.findViewById(R.id.title);
        messageText = root.findViewById(R.id.message);
        watchButton = root.findViewById(R.id.button);
    }

    public static VideoDialogBinding inflate(LayoutInflater inflater) {
        return new VideoDialogBinding(inflater.inflate(R.layout.dialog_video_offer, null, false));
    }
}
