/*
 * Forwards a media player's new video width and height, with the player, to the owning view. Mode
 * 0 casts the view to B6 and calls B6.a, and any other mode casts it to s8 and calls s8.c. A view
 * of the wrong type fails with ClassCastException on the first size change.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.s8;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int mode;
    public final View view;

    public VideoSizeListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (mode) {
            default:
                s8.c((s8) view, mediaPlayer, width, height);
                break;
            case 0:
                B6.a((B6) view, mediaPlayer, width, height);
        }
    }
}
