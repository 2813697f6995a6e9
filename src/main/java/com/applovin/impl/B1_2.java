/*
 * Click listener that holds up to three objects and an int kind; onClick switches on kind and
 * casts the objects to the types that action needs. Only kind 1 acts: it closes MainActivity's
 * video dialog and starts the offer's screen with extras read from the VideoOffer. Any other kind
 * does nothing, and for kind 1 an object of the wrong type throws ClassCastException.
 */
package com.applovin.impl;

import android.content.Intent;
import android.view.View;

import com.app.clutch_coin.callback.VideoOffer;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;

import app.session.AppConfig;

/**
 * The app's click actions merged into one class; kind picks the action and how target, argument
 * and host are cast.
 */
public final class B1_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object host;

    /**
     * The order is target, argument, host, then kind; kind 1 reads only argument and host, so
     * target is not used there.
     */
    public B1_2(Object target, Object argument, Object host, int kind) {
        this.target = target;
        this.argument = argument;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // Watch button of the home popup (target MainOffersCallback): the popup closes and
                // its offer opens, a video in the video player, anything else in the timed web view.
                VideoOffer offer = (VideoOffer) argument;
                MainActivity activity = (MainActivity) host;
                activity.videoDialog.dismiss();
                // The title travels through the static AppConfig.pageTitle rather than an extra,
                // so it is set before the next screen starts.
                AppConfig.pageTitle = offer.getTitle();
                Intent intent;
                // A non-null video id picks the video player, and every other offer goes to
                // PlayTimeActivity with type web. The extra keys differ between the two: timer,
                // coin and video_id against time, point and url.
                if (offer.getVideoId() != null) {
                    intent = new Intent(activity, YTVideoActivity.class)
                            .putExtra("timer", offer.getTimer())
                            .putExtra("coin", offer.getPoint())
                            .putExtra("video_id", offer.getVideoId())
                            .putExtra("id", offer.getId());
                } else {
                    intent = new Intent(activity, PlayTimeActivity.class)
                            .putExtra("url", offer.getUrl())
                            .putExtra("time", offer.getTimer())
                            .putExtra("point", offer.getPoint())
                            .putExtra("id", offer.getId())
                            .putExtra("type", "web");
                }
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
