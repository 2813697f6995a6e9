/*
 * A plain ViewPager subclass with the two standard view constructors, so SliderView can create it
 * in code and layouts can inflate it.
 */
package com.app.clutch_coin.util.imageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager inside a SliderView.
 */
public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
