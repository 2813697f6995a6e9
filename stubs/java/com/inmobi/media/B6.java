// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class B6 extends View {
    public B6(Context context) {
        super(context);
    }

    public static void a(B6 view, MediaPlayer player, int width, int height) {
    }
}
