package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class b_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                break;
        }
    }
}
