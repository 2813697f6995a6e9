// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class s8 extends View {
    public s8(Context context) {
        super(context);
    }

    public static void a(s8 view) {
    }

    public static void c(s8 view, MediaPlayer player, int width, int height) {
    }
}
