/*
 * Exposes SDK state and actions as static and instance functions for a bridge. Getters read from
 * singletons (Registry, TouchOverlayManager, LifecycleRegistry, LogConfigProvider) or from the
 * Scope passed in and its EventDispatcher. respond, subscribe, dispatch and showToast push
 * results, callbacks, events and log lines outward. Nearly every method first advances the shared
 * static counters counter2 and stateIndex, each written modulo 128, so the branch a call takes
 * depends on every earlier call into the class. The factory methods build a new holder on each
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class BridgeFunctions extends BaseCommand {
    // Rolling counters updated on every call; their parity selects the branch taken.
    private static int counter2 = 1;
    // Key used by decodeText.
    private static long serialId = 5524101585272033962L;
    /**
     * Partner counter to counter2. Every assignment is taken modulo 128 from non-negative sums, so
     * it stays within 0..127, and most methods read one counter to set the other.
     */
    private static int stateIndex;

    /**
     * Reports the Registry tracking flag. Traced from the initial counter2 of 1: stateIndex
     * becomes (1 + 103) % 128 = 104, next is 104 + 77 = 181, counter2 becomes 53, and 181 is odd,
     * so the flag is returned.
     */
    public static boolean isTrackingEnabled() {
        stateIndex = (counter2 + 103) % 128;
        boolean trackingEnabled = Registry.getInstance().isTracking();
        int next = stateIndex + 77;
        counter2 = next % 128;
        if(next % 2 != 0) {
            return trackingEnabled;
        } else {
            throw null;
        }
    }

    /**
     * Returns the ratio held by the Registry singleton; the value is read before the counters are
     * advanced.
     */
    public static double getRatio() {
        stateIndex = (counter2 + 73) % 128;
        double ratio = Registry.getInstance().getRatio();
        int next = stateIndex + 35;
        counter2 = next % 128;
        if(next % 2 == 0) {
            throw null;
        }
        return ratio;
    }

    /**
     * Returns the Registry readiness flag. Unlike its neighbours, it writes stateIndex twice from
     * counter2 and leaves counter2 unchanged.
     */
    public static boolean isReady() {
        stateIndex = (counter2 + 75) % 128;
        boolean ready = Registry.getInstance().isReady();
        int next = counter2 + 97;
        stateIndex = next % 128;
        if(next % 2 != 0) {
            throw null;
        } else {
            return ready;
        }
    }

    /**
     * Supplies the last TouchRecord kept by TouchOverlayManager. getSessionId and buildInfo both
     * read their touch data through here, so they see whichever touch was recorded most recently.
     */
    private static TouchRecord getConfig() {
        int next = counter2 + 5;
        stateIndex = next % 128;
        if(next % 2 != 0) {
            TouchRecord lastTouch = TouchOverlayManager.getInstance().getLastTouch();

            int fault = 72 / 0;
            return lastTouch;
        } else {
            TouchOverlayManager manager = TouchOverlayManager.getInstance();

            return manager.getLastTouch();
        }
    }

    /**
     * Each create*Holder factory builds a new object on every call, so callers never share an
     * instance through them.
     */
    public static ReportPayload createDataHolder() {
        ReportPayload payload = new ReportPayload();

        int next = stateIndex + 67;
        counter2 = next % 128;
        if(next % 2 != 0) {
            return payload;
        } else {
            throw null;
        }
    }

    public static CommandHandler createDeHolder() {
        CommandHandler handler = new CommandHandler();

        int next = stateIndex + 15;
        counter2 = next % 128;
        if(next % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Of the factories, only this one advances stateIndex instead of counter2, and it has no
     * branch.
     */
    public static PayloadBridge createDcHolder() {
        PayloadBridge bridge = new PayloadBridge();
        stateIndex = (counter2 + 101) % 128;

        return bridge;
    }

    /**
     * Returns the SDK version reported by getSDKVersion; the counter is advanced twice, once
     * before and once after the read.
     */
    public static String getSdkVersion() {
        int next = stateIndex + 57;
        counter2 = next % 128;
        String sdkVersion;
        if(next % 2 == 0) {
            sdkVersion = IronSourceAdQuality.getSDKVersion();

            int fault = 3 / 0;
        } else {
            sdkVersion = IronSourceAdQuality.getSDKVersion();
        }

        int after = stateIndex + 85;
        counter2 = after % 128;
        if(after % 2 == 0) {
            int fault = 42 / 0;
        }

        return sdkVersion;
    }

    /**
     * Returns the settings JSON from Registry. Both counter writes go to stateIndex, so counter2
     * is unchanged by this call.
     */
    public static JSONObject getSettings() {
        stateIndex = (counter2 + 109) % 128;
        JSONObject settings = Registry.getInstance().getSettings();
        stateIndex = (counter2 + 15) % 128;
        return settings;
    }

    public static BridgeConfig createDiHolder() {
        BridgeConfig config = new BridgeConfig();

        int next = stateIndex + 101;
        counter2 = next % 128;
        if(next % 2 == 0) {
            int fault = 90 / 0;
        }
        return config;
    }

    /**
     * Bridge call that forwards a result: argument 0 is the String key and argument 1 the
     * JSONObject data, handed to the scope's sendResult. It returns null, so the caller gets no
     * value back.
     */
    public static Object respond(Scope context, List<Object> args) {
        counter2 = (stateIndex + 77) % 128;
        String key = BaseCommand.getArg(args, 0, String.class);
        JSONObject data = BaseCommand.getArg(args, 1, JSONObject.class);

        context.sendResult(key, data);
        stateIndex = (counter2 + 11) % 128;
        return null;
    }

    /**
     * Returns the down time of the touch that getConfig yields, read through
     * TouchRecord.getDownTime.
     */
    public static long getSessionId() {
        counter2 = (stateIndex + 123) % 128;
        long downTime = getConfig().getDownTime();
        int next = stateIndex + 71;
        counter2 = next % 128;
        if(next % 2 == 0) {
            int fault = 98 / 0;
        }

        return downTime;
    }

    /**
     * Returns the Context held by the scope, widened to Object.
     */
    public static Object getContext(Scope context) {
        counter2 = (stateIndex + 19) % 128;
        Context appContext = context.getContext();

        stateIndex = (counter2 + 81) % 128;
        return appContext;
    }

    /**
     * Registers a bridge function as an ad callback. The CallInvoker at argument 0 is wrapped in a
     * BridgeCallbackAdapter bound to this scope and environment, so later handleRequest calls run
     * it there.
     */
    public final Object subscribe(Scope scope, List<Object> args, Environment environment) {
        stateIndex = (counter2 + 83) % 128;
        CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);

        // When getArg yields null for the first argument, nothing is registered and the second
        // counter update is skipped.
        if(invoker != null) {
            scope.addCallback(new BridgeCallbackAdapter(invoker, environment, scope));
            stateIndex = (counter2 + 53) % 128;
        }

        return null;
    }

    /**
     * Returns the dispatcher's settings token. The token is fetched before the parity check, so
     * the dispatcher is queried on both paths.
     */
    public static String getName2(Scope context) {
        int next = counter2 + 41;
        stateIndex = next % 128;
        int parity = next % 2;
        String settingsToken = context.getDispatcher().getSettingsToken();
        if(parity != 0) {
            int fault = 79 / 0;
        }

        int after = counter2 + 13;
        stateIndex = after % 128;
        if(after % 2 != 0) {
            throw null;
        }
        return settingsToken;
    }

    /**
     * Serializes the scope's JSON with JSONObject.toString, which yields compact text without
     * indentation.
     */
    public static String getPayload(Scope scope) {
        int next = stateIndex + 103;
        counter2 = next % 128;
        int parity = next % 2;
        String payloadText = scope.getJson().toString();
        if(parity == 0) {
            int fault = 55 / 0;
        }

        return payloadText;
    }

    /**
     * Returns the device id from the scope's dispatcher.
     */
    public static String getValue(Scope scope) {
        int next = counter2 + 85;
        stateIndex = next % 128;
        int parity = next % 2;
        EventDispatcher dispatcher = scope.getDispatcher();
        if(parity != 0) {
            String deviceId = dispatcher.getDeviceId();

            throw null;
        } else {
            String deviceId = dispatcher.getDeviceId();

            counter2 = (stateIndex + 87) % 128;
            return deviceId;
        }
    }

    /**
     * Returns the dispatcher's session id; only stateIndex is written, from counter2 both times.
     */
    public static String getKey(Scope context) {
        stateIndex = (counter2 + 73) % 128;
        String sessionId = context.getDispatcher().getSessionId();

        stateIndex = (counter2 + 47) % 128;
        return sessionId;
    }

    /**
     * Builds a device report from the last touch, passing its x, y, down time and up time to
     * JsonUtils.createDeviceReport in that order. getConfig is called once per invocation, so all
     * four values come from the same record.
     */
    public static JSONObject buildInfo() {
        int next = stateIndex + 57;
        counter2 = next % 128;
        if(next % 2 == 0) {
            TouchRecord config = getConfig();
            JSONObject deviceReport = JsonUtils.createDeviceReport(config.getX(),
                                                                   config.getY(),
                                                                   config.getDownTime(),
                                                                   config.getUpTime());

            int fault = 55 / 0;
            return deviceReport;
        } else {
            TouchRecord config = getConfig();
            return JsonUtils.createDeviceReport(config.getX(),
                                                config.getY(),
                                                config.getDownTime(),
                                                config.getUpTime());
        }
    }

    /**
     * Maps the integer at argument 0 to its ISAdQualityAdType constant and returns that constant's
     * name in lower case. A null argument makes intValue throw NullPointerException.
     */
    public static String getAdTypeName(List<Object> args) {
        int next = counter2 + 53;
        stateIndex = next % 128;
        int parity = next % 2;
        Integer adType = BaseCommand.getArg(args, 0, Integer.class);

        String adTypeName = ISAdQualityAdType.fromInt(adType.intValue()).name().toLowerCase();

        return adTypeName;
    }

    /**
     * Returns the scope's JSONObject itself, whereas getPayload returns its serialized text.
     */
    public static JSONObject getParams(Scope scope) {
        int next = stateIndex + 123;
        counter2 = next % 128;
        if(next % 2 == 0) {
            JSONObject json = scope.getJson();

            throw null;
        } else {
            JSONObject jsonObject = scope.getJson();

            counter2 = (stateIndex + 67) % 128;
            return jsonObject;
        }
    }

    /**
     * Returns the millisecond time reported by CipherUtils.currentTimeMillis, read before the
     * counters move.
     */
    public static long getTimestamp() {
        counter2 = (stateIndex + 31) % 128;
        long currentTime = CipherUtils.currentTimeMillis();
        int next = stateIndex + 49;
        counter2 = next % 128;
        if(next % 2 == 0) {
            throw null;
        } else {
            return currentTime;
        }
    }

    /**
     * Hands back the scope's EventDispatcher typed as Object.
     */
    public static Object getData(Scope scope) {
        int next = stateIndex + 91;
        counter2 = next % 128;
        int parity = next % 2;
        EventDispatcher dispatcher = scope.getDispatcher();
        if(parity == 0) {
            int fault = 34 / 0;
            return dispatcher;
        } else {
            return dispatcher;
        }
    }

    /**
     * Returns the dispatcher's session token, which is distinct from getKey's session id and
     * getName2's settings token.
     */
    public static String getTitle(Scope scope) {
        int next = counter2 + 107;
        stateIndex = next % 128;
        int parity = next % 2;
        EventDispatcher dispatcher = scope.getDispatcher();
        if(parity != 0) {
            String token = dispatcher.getSessionToken();

            throw null;
        } else {
            String sessionToken = dispatcher.getSessionToken();

            int after = counter2 + 89;
            stateIndex = after % 128;
            if(after % 2 != 0) {
                throw null;
            }

            return sessionToken;
        }
    }

    /**
     * Returns the activity that LifecycleRegistry records as current.
     */
    public static Activity getActivity() {
        int next = stateIndex + 111;
        counter2 = next % 128;
        if(next % 2 == 0) {
            Activity activity = LifecycleRegistry.getInstance().getCurrentActivity();

            int fault = 59 / 0;
            return activity;
        } else {
            return LifecycleRegistry.getInstance().getCurrentActivity();
        }
    }

    /**
     * Logs a String argument through ApiResponse.logInfo2 under a tag produced by decodeText.
     * Counter parity picks whether argument 0 or argument 1 is logged, and both paths return null.
     */
    public static Object showToast(List<Object> args) {
        int next = stateIndex + 15;
        counter2 = next % 128;
        if(next % 2 == 0) {
            ApiResponse.logInfo2(decodeText("",
                                            -16777216 << Color.rgb(0,
                                                                   0,
                                                                   1)).intern(),
                    BaseCommand.getArg(args, 1, String.class));
            return null;
        } else {
            ApiResponse.logInfo2(decodeText("",
                                            -16777216
                                                    - Color.rgb(0,
                                                            0, 0))
                            .intern(),
                    BaseCommand.getArg(args, 0, String.class));
            return null;
        }
    }

    /**
     * Forwards an event to the AdQualityInitializer held by LogConfigProvider: the event name is
     * read as a String and the event arguments as the list at position 1, then sendEvent receives
     * both. With no initializer registered, the call returns null before sending anything.
     */
    public final Object dispatch(List<Object> args) {
        int next = counter2 + 77;
        stateIndex = next % 128;
        String eventName;
        List<Object> eventArgs;
        AdQualityInitializer initializer;
        // Parity picks the name's position: position 1 on odd sums, position 0 on even ones. The
        // argument list is read from position 1 either way.
        if(next % 2 != 0) {
            eventName = BaseCommand.getArg(args, 1, String.class);
            eventArgs = BaseCommand.getListArg(args, 1);
            initializer = LogConfigProvider.getInstance().getInitializer();
            if(initializer == null) {
                return null;
            }
        } else {
            eventName = BaseCommand.getArg(args, 0, String.class);
            eventArgs = BaseCommand.getListArg(args, 1);
            initializer = LogConfigProvider.getInstance().getInitializer();
            if(initializer == null) {
                return null;
            }
        }

        initializer.sendEvent(eventName, eventArgs);

        // This counter update runs only when an event was sent, since both early returns skip it.
        counter2 = (stateIndex + 21) % 128;
        return null;
    }

    // Decodes an obfuscated string: the first four chars are the key, the rest is XOR-encoded.
    private static String decodeText(String text, int seed) {
        // A null text leaves chars null, and it is passed to StringDecoder.decode as is.
        char[] chars;
        if(text != null) {
            chars = text.toCharArray();
        } else {
            chars = null;
        }

        // StringDecoder.position and keyIndex are shared static fields, so the whole decode runs
        // under StringDecoder.lock; otherwise two threads decoding at once would overwrite each
        // other's loop indices.
        synchronized(StringDecoder.lock) {
            chars = StringDecoder.decode(serialId, chars, seed);

            StringDecoder.position = 4;

            while(StringDecoder.position < chars.length) {
                StringDecoder.keyIndex = StringDecoder.position - 4;
                // Each char from position 4 on is XORed with key char position % 4 and with
                // keyIndex * serialId narrowed to 16 bits. For example, position 6 uses key char 2
                // and keyIndex 2.
                chars[StringDecoder.position] = (char)(int)(chars[StringDecoder.position]
                                                              ^ chars[StringDecoder.position
                                                                              % 4] ^ StringDecoder.keyIndex * serialId);
                ++StringDecoder.position;
            }

            // The four key chars are dropped. A decoded array shorter than four chars would give a
            // negative count and make the String constructor throw.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
