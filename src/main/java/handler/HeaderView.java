/*
 * Routes OneSignal notification opens by a kind number fixed at construction. Only kind 7 acts: it
 * opens the notification's launch URL if one is set, otherwise the Splash screen. host must be set
 * to a Context before an open arrives.
 */
package handler;

import android.content.Context;
import android.content.Intent;

import com.app.clutch_coin.ui.activity.Splash;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import util.AppHelper;

/**
 * OneSignal callback holder; {@code kind} selects what it does. Kind 7 is the notification-opened
 * handler that App sets with {@code host} = the Application.
 */
public final class HeaderView implements OneSignal.OSNotificationOpenedHandler {
    public final int kind;
    // Second captured slot; kind 7 leaves it unused (App sets it to null).
    public Object extra;
    public Object host;

    public HeaderView(int kind) {
        this.kind = kind;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        switch (kind) {
            // Any kind other than 7 falls through the switch, and the open is ignored.
            case 7:
                // The cast requires host to have been set to a Context; a null host fails at
                // startActivity or inside openUrl.
                Context context = (Context) host;
                String url = result.getNotification().getLaunchURL();
                // A notification with a link opens the link; any other opens the app from its
                // launcher screen.
                if (url != null && !url.isEmpty()) {
                    // openUrl adds FLAG_ACTIVITY_NEW_TASK on its own, because this context is not
                    // an Activity.
                    AppHelper.openUrl(context, url);
                    return;
                }
                Intent intent = new Intent(context, Splash.class);
                // The host is the Application, not an activity, so the screen needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
        }
    }
}
