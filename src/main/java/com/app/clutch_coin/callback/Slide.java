/*
 * Immutable value for one intro page; animation is an int resource id, set at construction and
 * never changed.
 */
package com.app.clutch_coin.callback;

/**
 * One intro slide: its texts and the raw Lottie animation shown above them.
 */
public final class Slide {

    public final String title;
    public final String subtitle;
    public final int animation;

    public Slide(String title, String subtitle, int animation) {
        this.title = title;
        this.subtitle = subtitle;
        this.animation = animation;
    }
}
