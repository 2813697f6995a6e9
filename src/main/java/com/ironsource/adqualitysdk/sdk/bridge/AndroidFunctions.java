/*
 * Static bridge commands that each pull typed values from a positional argument list with getArg
 * and forward them to Android objects or helper classes. Registering and unregistering a receiver
 * both first pass the Context through BroadcastReceiverRegistrar.invokeStaticWithContext, the same
 * value getContextInfo returns, so both calls act on the same derived object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidFunctions extends BaseCommand {

    public static Object wrapVideoView(List<Object> args) {
        final VideoView view1 = getArg(args, 0, VideoView.class);
        return TouchBinder.bind(view1);
    }

    public static Object getPairFirst(List<Object> args) {
        // The Pair must be at index 0; only its first field is read, and getPairSecond reads
        // second the same way.
        final Pair p = getArg(args, 0, Pair.class);
        return p.first;
    }

    public static Object unregisterReceiver(List<Object> args) {
        final Context context0 = getArg(args, 0, Context.class);
        final BroadcastReceiver receiver2 = getArg(args, 1, BroadcastReceiver.class);
        BroadcastReceiverRegistrar.unregisterReceiver(BroadcastReceiverRegistrar.invokeStaticWithContext(context0), receiver2);
        return null;
    }

    public static Object getContextInfo(List<Object> args) {
        final Context context6 = getArg(args, 0, Context.class);
        return BroadcastReceiverRegistrar.invokeStaticWithContext(context6);
    }

    public static Object registerReceiver(List<Object> args) {
        final Context context3 = getArg(args, 0, Context.class);
        final BroadcastReceiver receiver5 = getArg(args, 1, BroadcastReceiver.class);
        final IntentFilter filter5 = getArg(args, 2, IntentFilter.class);
        BroadcastReceiverRegistrar.registerReceiver(BroadcastReceiverRegistrar.invokeStaticWithContext(context3), receiver5, filter5);
        return null;
    }

    public static Object getPairSecond(List<Object> args) {
        final Pair p2 = getArg(args, 0, Pair.class);
        return p2.second;
    }

    /**
     * Takes no argument list, unlike the other commands, and returns the value from
     * CipherUtils.elapsedRealtime.
     */
    public static long getCurrentTime() {
        return CipherUtils.elapsedRealtime();
    }
}
