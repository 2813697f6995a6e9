/*
 * Collects many callback interfaces in one class, with the final kind field deciding which branch
 * create and apply take. create either returns a registrar-held executor or starts the transport
 * runtime and hands out a CCT transport factory, while the v4_2 apply sends the ad object to one
 * of several static helpers. The other callbacks forward tokens, invocations and streams to
 * library static methods, and the remaining static helpers build strings in fixed argument orders
 * and log composed messages.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.clutch_coin.ui.activity.MainActivity;
import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.v4_2;
import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.logger.IronLog;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.ScheduledExecutorService;

/** Implements several single-method callbacks; {@code kind} selects the behaviour where one interface covers several cases. */
public final class DispatchAdapter implements LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory, i.a_2, ShapeAppearanceModel.CornerSizeUnaryOperator, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, SdkInitializationListener {

    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kind 1 yields the scheduled executor held by the registrar. Every other kind is the
        // datatransport registrar's factory: it starts the transport runtime on the container's
        // Context and gives a factory for the legacy CCT backend.
        switch (kind) {
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                // The runtime must be initialized with a Context before getInstance is called,
                // otherwise no instance is ready to create the factory.
                TransportRuntime.initialize(componentContainer.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
        }
    }

    @Override
    public Object apply(Object input) {
        // The cast runs before the switch, so every kind needs a v4_2 input.
        v4_2 appLovinAd = (v4_2) input;
        // Kinds 14, 13 and 11 pick specific helpers; every other kind falls through to G.
        switch (kind) {
            case 14:
                return com.applovin.impl.sdk.ad.b_2.F(appLovinAd);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.u(appLovinAd);
            case 11:
                return q2_2.x(appLovinAd);
            default:
                return com.applovin.impl.sdk.ad.b_2.G(appLovinAd);
        }
    }

    @Override
    public CornerSize apply(CornerSize size) {
        // Only absolute sizes are wrapped in a clamped size; relative and other sizes are returned
        // unchanged.
        return (size instanceof AbsoluteCornerSize) ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) size) : size;
    }

    @Override
    public void onReady(String token) {
        // Hands the generated token to the static storage as soon as it is ready.
        InMemoryTokenStorage.a(token);
    }

    @Override
    public void onInitializationComplete(Error error) {
        int code = MainActivity.e;
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // Forwards each invocation unchanged to the shared static handler.
        SharedInstances.a(invocation);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Delegates stream creation to FileUtility so reading objects goes through one shared
        // factory.
        return FileUtility.a(inputStream);
    }

    // ---- shared string-building and logging helpers ----
    public static int hashCombine(int a, int b, String text) { return (text.hashCode() + a) * b; }
    /**
     * Order is c, a, d, b, e.g. a=3, b=4, c="(", d="," gives "(3,4".
     */
    public static String formatPair(int a, int b, String c, String d) { return new StringBuilder(c).append(a).append(d).append(b).toString(); }
    /**
     * Shifts by f, scales by g, then offsets by b, e.g. a=5, f=1, g=2, b=10 gives (5-1)*2+10 = 18.
     */
    public static float mapValue(float a, float f, float g, float b) { return ((a - f) * g) + b; }

    /**
     * The int follows the string, so a=7, b="id" gives "id7".
     */
    public static String concatInt(int a, String b) { return new StringBuilder(b).append(a).toString(); }
    public static String concatStrings(String a, String b) { return a + b; }
    public static String concatThree(String a, String b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
    public static String concatFour(String a, String b, String c, String d) { return new StringBuilder(a).append(b).append(c).append(d).toString(); }

    public static String appendIntAndString(StringBuilder sb, int a, String b) { sb.append(a); sb.append(b); return sb.toString(); }

    /**
     * intern returns the canonical copy of s; a null s throws NullPointerException.
     */
    public static String appendInterned(StringBuilder sb, String s) { sb.append(s.intern()); return sb.toString(); }

    public static String appendStringAndChar(StringBuilder sb, String s, char c) { sb.append(s); sb.append(c); return sb.toString(); }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK as decimal text, e.g. 34 gives "34"; missing application info
        // gives the empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a); sb.append(b); sb.append(c); return sb.toString();
    }

    public static StringBuilder buildPattern(String a, int b, String c, int d, String e) {
        // Strings and ints alternate in the order a, b, c, d, e.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, String b) { return new StringBuilder().append(a).append(b); }

    /**
     * String.valueOf turns a null message into "null"; the tag goes first in the text and msg is
     * passed as zzf's first argument.
     */
    public static void logMessage(String message, String tag, String msg) { zzdx.zzf(msg, tag.concat(String.valueOf(message))); }

    public static void reportListenerEvent(StringBuilder sb, MaxAdListener listener, o_2 sdk, String msg) {
        // The listener's toString text is appended after whatever the builder already holds, and
        // null appends "null".
        sb.append(listener);
        sdk.a(msg, sb.toString());
    }

    public static void logVerbose(StringBuilder sb, String text, IronLog logger) {
        sb.append(text);
        // Logs the full builder contents, not just the newly appended text.
        logger.verbose(sb.toString());
    }
}
