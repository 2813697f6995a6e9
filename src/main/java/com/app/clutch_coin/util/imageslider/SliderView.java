/*
 * Hosts a SliderPager that fills the frame and wraps any adapter it is given in a
 * LoopPagerAdapter, so the banners cycle.
 */
package com.app.clutch_coin.util.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.pager.LoopPagerAdapter;
import pager.RecyclingPagerAdapter;

/**
 * A banner slider: a pager whose pages come from a RecyclingPagerAdapter, wrapped so that paging
 * past the last banner starts again at the first.
 */
public class SliderView extends FrameLayout {

    public final SliderPager pager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context);
        // ViewPager saves and restores its state by view id, so a pager built in code needs a
        // generated unique id.
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(RecyclingPagerAdapter adapter) {
        // A new wrapper is made on each call, and delegate is set before setAdapter, so the pager
        // never sees a wrapper without pages behind it.
        LoopPagerAdapter loop = new LoopPagerAdapter();
        loop.delegate = adapter;
        pager.setAdapter(loop);
    }
}
