// Stand-in for Material's BottomSheetDragHandleView (newer than the served material 1.4.0): only the members this project calls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public static int m;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public boolean b() {
        return false;
    }
}
