/*
 * A bridge adapter that lets a host SDK reach classes and values of the ad SDK imported above by
 * string name instead of direct references. findClass turns a name into one of those classes,
 * getFunctions returns a table of named handlers, and getSdkVersion reports the SDK's version.
 * Each handler unpacks a positional argument list and calls a public static wrapper, which calls a
 * private reader that queries an ad spot, request, controller, activity or impression object.
 * Every name is rebuilt at run time by decrypt from a character table that the static initializer
 * fills, so the initializer must finish before any lookup. The wrappers and readers also update
 * two shared static counters as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds no per-instance state of its own: the constructor forwards the name, and the three
 * overrides read only static fields, so every instance behaves the same way.
 */
public final class InneractiveProvider extends AbstractAdapter {
    // Control-flow counters mutated on every call.
    private static int flowSeed = 1;
    /**
     * Starts at 0 by default, while flowSeed starts at 1. Every later write takes a sum modulo
     * 128, so once written both counters stay within 0 to 127, and several methods branch on the
     * parity of such a sum.
     */
    private static int flowStep;
    // Encoded character table and key used by decrypt().
    private static char[] encodedChars;
    /**
     * Set once in the static initializer. In decrypt() it is multiplied by each character's
     * position, so the mask applied to each table character differs from one position to the next.
     */
    private static long xorKey;

    /**
     * Only hands the name to AbstractAdapter, which the shown code uses nowhere else.
     */
    public InneractiveProvider(String sdkName) {
        super(sdkName);
    }

    /**
     * Returns the unit controller that the ad spot reports as selected. With the initial flowSeed
     * of 1, flowStep becomes (1 + 97) mod 128 = 98, and because 98 is even the call takes the path
     * that returns the controller.
     */
    private static InneractiveUnitController selectedUnitController(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 97) % 128;
        if ((flowSeed + 97) % 2 != 0) {
            adSpot.getSelectedUnitController();
            throw null;
        }
        return adSpot.getSelectedUnitController();
    }

    /**
     * Reads the click-through URL from the spot's current ad content, so the spot must already
     * hold content; a null getAdContent() result ends in a NullPointerException on this line.
     * flowSeed is derived from flowStep, and then flowStep is derived again from the new flowSeed.
     */
    private static String clickThroughUrl(InneractiveAdSpot adSpot) {
        flowSeed = (flowStep + 39) % 128;
        String clickThroughUrl = adSpot.getAdContent().getClickThroughUrl();
        flowStep = (flowSeed + 25) % 128;
        return clickThroughUrl;
    }

    /**
     * Returns the spot's ad content typed as Object, because the handler table only passes untyped
     * values. With flowStep still at its default of 0, (0 + 47) = 47 is odd, so the content is
     * returned.
     */
    private static Object adContent(InneractiveAdSpot adSpot) {
        flowSeed = (flowStep + 47) % 128;
        if ((flowStep + 47) % 2 == 0) {
            adSpot.getAdContent();
            throw null;
        }
        return adSpot.getAdContent();
    }

    /**
     * Public entry behind one handler in getFunctions. The parity is computed from flowSeed before
     * the private reader runs and updates the counters, and flowSeed is then recomputed from the
     * new flowStep, so the two counters keep feeding each other across calls.
     */
    public static InneractiveUnitController unitControllerOf(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 113) % 128;
        boolean odd = (flowSeed + 113) % 2 != 0;
        InneractiveUnitController selectedUnitController = selectedUnitController(adSpot);
        if (odd) {
            int trap = 0 / 0;
        }
        flowSeed = (flowStep + 9) % 128;
        return selectedUnitController;
    }

    /**
     * Returns the resource id of the MRAID web view in the ad SDK's R class, by way of
     * mraidViewIdRaw(). Its handler is the only one in getFunctions that ignores its argument
     * list.
     */
    public static int mraidViewId() {
        flowSeed = (flowStep + 59) % 128;
        if ((flowStep + 59) % 2 == 0) {
            mraidViewIdRaw();
            throw null;
        }
        int mraidViewIdRaw = mraidViewIdRaw();
        flowStep = (flowSeed + 15) % 128;
        if ((flowSeed + 15) % 2 == 0) {
            return mraidViewIdRaw;
        }
        throw null;
    }

    /**
     * Asks the spot's ad content whether it is a fullscreen ad. Like the other readers, it needs
     * non-null content on the spot.
     */
    private static boolean checkFullscreen(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 27) % 128;
        boolean isFullscreen = adSpot.getAdContent().isFullscreenAd();
        flowStep = (flowSeed + 73) % 128;
        if ((flowSeed + 73) % 2 == 0) {
            return isFullscreen;
        }
        throw null;
    }

    /**
     * Asks the spot's ad content whether it is a video ad. The parity is taken before the content
     * is queried, so the query runs on every path through the method.
     */
    private static boolean checkVideo(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 119) % 128;
        boolean odd = (flowSeed + 119) % 2 != 0;
        boolean isVideoAd = adSpot.getAdContent().isVideoAd();
        if (!odd) {
            return isVideoAd;
        }
        int trap = 97 / 0;
        return isVideoAd;
    }

    /**
     * Public entry used by the fullscreen handler. The boolean it returns is boxed to a Boolean
     * when the handler hands it back as Object.
     */
    public static boolean isFullscreen(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 33) % 128;
        boolean checkFullscreen = checkFullscreen(adSpot);
        flowSeed = (flowStep + 89) % 128;
        if ((flowStep + 89) % 2 == 0) {
            int trap = 89 / 0;
        }
        return checkFullscreen;
    }

    /**
     * Returns the events listener currently held by a fullscreen video content controller, read
     * through readEventsListener(). It is typed as the general content-controller listener.
     */
    public static InneractiveContentController.EventsListener eventsListener(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        flowStep = (flowSeed + 119) % 128;
        if ((flowSeed + 119) % 2 != 0) {
            readEventsListener(inneractiveFullscreenVideoContentController);
            throw null;
        }
        InneractiveContentController.EventsListener readEventsListener = readEventsListener(inneractiveFullscreenVideoContentController);
        flowSeed = (flowStep + 35) % 128;
        if ((flowStep + 35) % 2 != 0) {
            return readEventsListener;
        }
        throw null;
    }

    /**
     * Public entry for the click-through URL. It sets flowSeed from flowStep before the private
     * reader runs, and the reader then sets both counters again.
     */
    public static String clickThroughOf(InneractiveAdSpot adSpot) {
        flowSeed = (flowStep + 119) % 128;
        String clickThroughUrl = clickThroughUrl(adSpot);
        flowStep = (flowSeed + 33) % 128;
        return clickThroughUrl;
    }

    /**
     * Returns the request that the spot is currently processing, read through currentRequest().
     * That request is the usual argument for the spotId handler.
     */
    public static InneractiveAdRequest requestOf(InneractiveAdSpot adSpot) {
        flowSeed = (flowStep + 117) % 128;
        boolean even = (flowStep + 117) % 2 == 0;
        InneractiveAdRequest currentRequest = currentRequest(adSpot);
        if (even) {
            int trap = 42 / 0;
        }
        flowStep = (flowSeed + 107) % 128;
        if ((flowSeed + 107) % 2 == 0) {
            return currentRequest;
        }
        throw null;
    }

    /**
     * Returns the root ViewGroup of a fullscreen ad activity, typed as Object so that it can
     * travel through the untyped handler table.
     */
    public static Object activityLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        flowStep = (flowSeed + 91) % 128;
        Object layoutOf = layoutOf(inneractiveFullscreenAdActivity);
        flowSeed = (flowStep + 47) % 128;
        return layoutOf;
    }

    /**
     * Maps a display-type name to a UnitDisplayType constant in two stages. First a switch on
     * str.hashCode() picks a candidate, and equals against a decoded name confirms it and sets
     * index. Then a second switch turns index into the constant. A matching hash whose text
     * differs sets index to -1, as does an unknown hash, and -1 yields null. A null str throws
     * NullPointerException at hashCode().
     */
    private static Enum parseDisplayType(String str) {
        int hashCode = str.hashCode();
        // Starts at 1 because the -77725029 case leaves index untouched when its name matches, and
        // the second switch maps 1 to LANDSCAPE. Every other path assigns index explicitly.
        int index = 1;
        switch (hashCode) {
            case -2032180703:
                // Each case rebuilds its expected name with decrypt, from key, length and offset
                // arguments computed from platform calls. intern() returns the canonical copy of
                // that name, but the comparison itself is still done by equals, so two different
                // strings with the same hash cannot be confused.
                if (str.equals(decrypt((char) ((android.os.Process.myPid() >> 22) + 62406),
                        7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        1345 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1841345251:
                {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int length = 6 - (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decrypt(key, length,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1332).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1372958932:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decrypt((char) (9603 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 12, (android.os.Process.myPid() >> 22) + 1291).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1201514634:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decrypt((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            TextUtils.indexOf("", '0', 0, 0) + 9, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1337)
                            .intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -77725029:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decrypt((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62135),
                            TextUtils.indexOf("", "", 0, 0) + 9, 1303 - Drawable.resolveOpacity(0, 0)).intern())) {
                        // Leaves index at its starting value of 1 on a match, which selects
                        // LANDSCAPE below.
                        break;
                    }
                    index = -1;
                    break;
                }
            case 73622449:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (!str.equals(decrypt(key, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            KeyEvent.normalizeMetaState(0) + 1312).intern())) {
                        index = -1;
                        break;
                    }
                    // This match also advances flowSeed, which is the only counter write in the
                    // first stage.
                    flowSeed = (flowStep + 31) % 128;
                    index = 2;
                    break;
                }
            case 543046670:
                if (!str.equals(decrypt((char) (ExpandableListView.getPackedPositionChild(0L) + 27046),
                        7 - TextUtils.indexOf("", '0', 0, 0), 1323 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 1951953708:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (str.equals(decrypt(key, length,
                            1317 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Second stage: indexes 0 to 7 each select one UnitDisplayType constant, and any other
        // value falls to the default case.
        switch (index) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                return UnitDisplayType.BANNER;
            case 4:
                {
                    UnitDisplayType type = UnitDisplayType.REWARDED;
                    // The REWARDED path also writes flowStep before returning.
                    flowStep = (flowSeed + 13) % 128;
                    return type;
                }
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                // A name that matched nothing comes back as null rather than as an exception, so
                // callers of displayType must handle null.
                return null;
        }
    }

    /**
     * Reads the spot's currently processed request. It returns the same value on both parity paths
     * and does no check of its own.
     */
    private static InneractiveAdRequest currentRequest(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 123) % 128;
        boolean odd = (flowSeed + 123) % 2 != 0;
        InneractiveAdRequest currentProcessedRequest = adSpot.getCurrentProcessedRequest();
        if (!odd) {
            return currentProcessedRequest;
        }
        int trap = 85 / 0;
        return currentProcessedRequest;
    }

    /**
     * Reads the MRAID web view id from the ad SDK's R class. That is a constant field, so every
     * call that returns yields the same number.
     */
    private static int mraidViewIdRaw() {
        flowSeed = (flowStep + 107) % 128;
        if ((flowStep + 107) % 2 == 0) {
            int id = R.id.inneractive_webview_mraid;
            int trap = 7 / 0;
            return id;
        }
        return R.id.inneractive_webview_mraid;
    }

    /**
     * Fetches the activity's layout. Because flowSeed is derived from the flowStep written just
     * above, the parity test here depends on the flowSeed value at entry.
     */
    private static Object layoutOf(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        flowStep = (flowSeed + 15) % 128;
        ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
        flowSeed = (flowStep + 57) % 128;
        if ((flowStep + 57) % 2 == 0) {
            int trap = 99 / 0;
        }
        return layout;
    }

    /**
     * Public entry for the spot's ad content. It writes flowStep from flowSeed before adContent()
     * runs and writes flowSeed from flowStep.
     */
    public static Object adContentOf(InneractiveAdSpot adSpot) {
        flowStep = (flowSeed + 49) % 128;
        if ((flowSeed + 49) % 2 != 0) {
            adContent(adSpot);
            throw null;
        }
        Object adContent = adContent(adSpot);
        return adContent;
    }

    /**
     * Public entry that finds the ad spot behind an ad-view unit controller. This is the reverse
     * of unitControllerOf, which goes from spot to controller.
     */
    public static InneractiveAdSpot spotOf(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        flowStep = (flowSeed + 125) % 128;
        if ((flowSeed + 125) % 2 != 0) {
            adSpotOf(inneractiveAdViewUnitController);
            throw null;
        }
        InneractiveAdSpot adSpotOf = adSpotOf(inneractiveAdViewUnitController);
        flowStep = (flowSeed + 97) % 128;
        return adSpotOf;
    }

    /**
     * Public entry for the advertiser domain of an impression, read through
     * readAdvertiserDomain().
     */
    public static String advertiserDomain(ImpressionData impressionData) {
        flowSeed = (flowStep + 41) % 128;
        String readAdvertiserDomain = readAdvertiserDomain(impressionData);
        flowStep = (flowSeed + 79) % 128;
        return readAdvertiserDomain;
    }

    /**
     * Resolves a name to a class of the ad SDK, using the same hash-then-equals scheme as
     * parseDisplayType. Inside the labeled block found, a confirmed match leaves through break
     * found and keeps its index. A failed equals or an unknown hash uses a plain break, which
     * falls through to index = -1. After the block, an if-chain maps indexes 0 to 34 to classes,
     * and any other index returns null.
     */
    @Override
    public final Class findClass(String str) {
        int index;
        found: {
            switch (str.hashCode()) {
                case -1764994669:
                    if (str.equals(decrypt((char) (7773 - View.MeasureSpec.getSize(0)),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 10,
                            864 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1757761411:
                    if (str.equals(decrypt((char) ((ViewConfiguration.getTouchSlop() >> 8) + 70),
                            KeyEvent.getDeadChar(0, 0) + 27, ExpandableListView.getPackedPositionGroup(0L) + 803)
                            .intern())) {
                        // Here the index depends on the parity of flowStep + 103. With flowStep at
                        // 0 the sum is 103, which is odd, so index 26 selects
                        // VideoContentListenerAdapter. An even sum gives 126, which no branch of
                        // the if-chain handles, so the method returns null.
                        int next = flowStep + 103;
                        flowSeed = next % 128;
                        index = next % 2 == 0 ? 126 : 26;
                        break found;
                    }
                    break;
                case -1751837367:
                    if (str.equals(decrypt((char) (KeyEvent.normalizeMetaState(0) + 3804),
                            TextUtils.getOffsetAfter("", 0) + 31, (ViewConfiguration.getEdgeSlop() >> 16) + 105)
                            .intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case -1661930846:
                    if (str.equals(decrypt((char) (Drawable.resolveOpacity(0, 0) + 5880),
                            80 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "", 0, 0) + 247).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case -1611796569:
                    if (str.equals(decrypt((char) (KeyEvent.getMaxKeyCode() >> 16),
                            37 - (ViewConfiguration.getScrollBarSize() >> 8), 581 - Color.argb(0, 0, 0, 0)).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case -1452673136:
                    {
                        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int length = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (str.equals(decrypt(key, length, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 343)
                                .intern())) {
                            index = 7;
                            break found;
                        }
                        break;
                    }
                case -1264220508:
                    if (str.equals(decrypt((char) (46036 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            Color.alpha(0) + 31, Color.argb(0, 0, 0, 0) + 477).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1205203919:
                    {
                        char key = (char) (40353 - MotionEvent.axisFromString(""));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (str.equals(decrypt(key, 44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                538 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                            // This match advances flowSeed before choosing index 17, the
                            // fullscreen video content controller.
                            flowSeed = (flowStep + 87) % 128;
                            index = 17;
                            break found;
                        }
                        break;
                    }
                case -1190251081:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (str.equals(decrypt((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                TextUtils.indexOf("", '0') + 36, (ViewConfiguration.getScrollBarSize() >> 8) + 708)
                                .intern())) {
                            // This match writes flowSeed too, before choosing index 23, the
                            // fullscreen unit controller.
                            flowSeed = (flowStep + 5) % 128;
                            index = 23;
                            break found;
                        }
                        break;
                    }
                case -1115843213:
                    {
                        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (str.equals(decrypt(key, length,
                                875 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                            index = 30;
                            break found;
                        }
                        break;
                    }
                case -955341033:
                    {
                        char key = (char) (63964 - (ViewConfiguration.getScrollBarSize() >> 8));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (!str.equals(decrypt(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 830).intern())) {
                            break;
                        }
                        // Parity of flowSeed + 75 chooses between 27 (IAMraidKit) and 99. With the
                        // initial flowSeed of 1 the sum is 76, which is even, so 27 is chosen. An
                        // odd sum gives 99, which maps to no class and yields null.
                        int next = flowSeed + 75;
                        flowStep = next % 128;
                        index = next % 2 != 0 ? 99 : 27;
                        break found;
                    }
                case -758374370:
                    {
                        char key = (char) Color.alpha(0);
                        int length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (str.equals(decrypt(key, length,
                                742 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                .intern())) {
                            index = 24;
                            break found;
                        }
                        break;
                    }
                case -587023626:
                    {
                        char key = (char) KeyEvent.keyCodeFromString("");
                        int length = 24 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (str.equals(decrypt(key, length,
                                841 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                                .intern())) {
                            index = 28;
                            break found;
                        }
                        break;
                    }
                case -312786562:
                    if (str.equals(decrypt((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 34 - Color.red(0),
                            View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        // This match writes flowStep and then selects index 0, the internal
                        // browser activity, which index 1 also selects.
                        flowStep = (flowSeed + 11) % 128;
                        index = 0;
                        break found;
                    }
                    break;
                case -233888832:
                    if (str.equals(decrypt((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            55 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 929).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case -50587944:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (str.equals(decrypt((char) (49203
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                15 - Color.red(0), TextUtils.lastIndexOf("", '0') + 509).intern())) {
                            index = 14;
                            break found;
                        }
                        break;
                    }
                case 82:
                    if (str.equals(decrypt((char) (21266 - Color.argb(0, 0, 0, 0)), -TextUtils.indexOf("", '0'),
                            TextUtils.lastIndexOf("", '0', 0) + 538).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 83843:
                    if (str.equals(decrypt((char) (AndroidCharacter.getMirror('0') - 48),
                            3 - (ViewConfiguration.getScrollBarSize() >> 8), Gravity.getAbsoluteGravity(0, 0) + 661)
                            .intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 114221977:
                    if (str.equals(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            28 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 424).intern())) {
                        // An odd flowStep + 23 gives 11, the content controller interface. With
                        // flowStep at 0 the sum is 23, so 11 is chosen. An even sum gives 124,
                        // which has no mapping and returns null.
                        int next = flowStep + 23;
                        flowSeed = next % 128;
                        index = next % 2 == 0 ? 124 : 11;
                        break found;
                    }
                    break;
                case 218220615:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (str.equals(decrypt(key,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 384).intern())) {
                            // Both outcomes are real classes: an even sum picks 6 (the ad spot)
                            // and an odd sum picks 9 (the mediation name). Index 6 is also reached
                            // through the 294386593 case without any parity test.
                            int next = flowStep + 87;
                            flowSeed = next % 128;
                            if (next % 2 == 0) {
                                index = 6;
                                break found;
                            }
                            index = 9;
                            break found;
                        }
                        break;
                    }
                case 294386593:
                    if (str.equals(decrypt((char) (26138 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            17 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            327 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 305774826:
                    if (str.equals(decrypt((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 46362),
                            (ViewConfiguration.getTapTimeout() >> 16) + 49, 984 - TextUtils.indexOf("", "", 0, 0))
                            .intern())) {
                        // An odd flowStep + 63 selects 34, the ad-view listener with impression
                        // data. An even sum selects 55, which maps to nothing, so null is
                        // returned.
                        int next = flowStep + 63;
                        flowSeed = next % 128;
                        index = next % 2 == 0 ? 55 : 34;
                        break found;
                    }
                    break;
                case 334157136:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (str.equals(decrypt((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                20 - ExpandableListView.getPackedPositionGroup(0L),
                                ExpandableListView.getPackedPositionGroup(0L) + 888).intern())) {
                            // Advances flowStep from flowSeed before choosing index 31, the rich
                            // media video view.
                            flowStep = (flowSeed + 101) % 128;
                            index = 31;
                            break found;
                        }
                        break;
                    }
                case 598324252:
                    if (str.equals(decrypt((char) (TextUtils.getOffsetAfter("", 0) + 63584), 25 - Color.alpha(0),
                            (ViewConfiguration.getTouchSlop() >> 8) + 452).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 652259752:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (str.equals(decrypt((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                -16777172 - Color.rgb(0, 0, 0), 664 - Color.green(0)).intern())) {
                            index = 22;
                            break found;
                        }
                        break;
                    }
                case 778319234:
                    if (str.equals(decrypt((char) (20822 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            21 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            TextUtils.getOffsetBefore("", 0) + 782).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 809010015:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (str.equals(decrypt((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                22 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 638)
                                .intern())) {
                            index = 20;
                            break found;
                        }
                        break;
                    }
                case 986039922:
                    {
                        char key = (char) (4569 - Color.alpha(0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (str.equals(decrypt(key, 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 618).intern())) {
                            index = 19;
                            break found;
                        }
                        break;
                    }
                case 996606931:
                    if (str.equals(decrypt((char) (44271 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0) + 15,
                            409 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case 1840053850:
                    if (str.equals(decrypt((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            71 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            33 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case 1945237502:
                    if (str.equals(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            ImageFormat.getBitsPerPixel(0) + 205).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case 1956883725:
                    {
                        char key = (char) (59337 - View.combineMeasuredStates(0, 0));
                        int length = MotionEvent.axisFromString("") + 15;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (str.equals(decrypt(key, length, 523 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .intern())) {
                            index = 15;
                            break found;
                        }
                        break;
                    }
                case 2019288557:
                    if (str.equals(decrypt((char) (23125 - ExpandableListView.getPackedPositionType(0L)),
                            TextUtils.getOffsetBefore("", 0) + 68,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 136).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 2082429859:
                    if (str.equals(decrypt((char) (View.resolveSizeAndState(0, 0, 0) + 43795),
                            21 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 909).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 2110184418:
                    {
                        char key = (char) (11026 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int length = 21 - View.resolveSizeAndState(0, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (str.equals(decrypt(key, length,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 363)
                                .intern())) {
                            index = 8;
                            break found;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached only through a plain break, that is an unknown hash or a hash whose text did
            // not match. It marks the name as unresolved.
            index = -1;
        }
        // Several indexes share a class, because distinct names resolve to the same class: 0 and
        // 1, 2 and 3, 4 and 5.
        if (index == 0) {
            return InneractiveInternalBrowserActivity.class;
        }
        if (index == 1) {
            return InneractiveInternalBrowserActivity.class;
        }
        if (index == 2) {
            return InneractiveFullscreenAdActivity.class;
        }
        if (index == 3) {
            return InneractiveFullscreenAdActivity.class;
        }
        if (index == 4) {
            return InneractiveRichMediaVideoPlayerActivityCore.class;
        }
        if (index == 5) {
            return InneractiveRichMediaVideoPlayerActivityCore.class;
        }
        if (index == 6) {
            return InneractiveAdSpot.class;
        }
        if (index == 7) {
            return InneractiveAdRequest.class;
        }
        if (index == 8) {
            return InneractiveAdRenderer.class;
        }
        if (index == 9) {
            return InneractiveMediationName.class;
        }
        if (index == 10) {
            return IAConfigManager.class;
        }
        if (index == 11) {
            return InneractiveContentController.class;
        }
        if (index == 12) {
            return InneractiveUnitController.class;
        }
        if (index == 13) {
            return InneractiveAdViewUnitController.class;
        }
        if (index == 14) {
            return UnitDisplayType.class;
        }
        if (index == 15) {
            return InneractiveUnitController.EventsListener.class;
        }
        if (index == 16) {
            // Returns the ad SDK's resource class itself, so that a caller can look up resource
            // ids by reflection. The counter write here happens only on this path.
            Class<R> rClass = R.class;
            int next = flowStep + 93;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return rClass;
        } else if (index == 17) {
            return InneractiveFullscreenVideoContentController.class;
        } else {
            if (index == 18) {
                return InneractiveFullscreenAdEventsListener.class;
            }
            if (index == 19) {
                return VideoContentListener.class;
            }
            if (index == 20) {
                // A nested listener type is reachable only through its own name, which is separate
                // from the name of its outer activity.
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            }
            if (index == 21) {
                return Tap.class;
            }
            if (index == 22) {
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            }
            if (index == 23) {
                return InneractiveFullscreenUnitController.class;
            }
            if (index == 24) {
                return InneractiveAdViewVideoContentController.class;
            }
            if (index == 25) {
                return InneractiveUnitController.EventsListenerAdapter.class;
            }
            if (index == 26) {
                return VideoContentListenerAdapter.class;
            }
            if (index == 27) {
                return IAMraidKit.class;
            }
            if (index == 28) {
                return IAmraidWebViewController.class;
            }
            if (index == 29) {
                return IAVideoKit.class;
            }
            if (index == 30) {
                return ImpressionData.class;
            }
            if (index == 31) {
                return IArichMediaVideoView.class;
            }
            if (index == 32) {
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            if (index == 33) {
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            }
            if (index == 34) {
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            }
            // Any index outside the mapped set, including -1 and the parity-chosen 99, 124, 126
            // and 55, ends here with null.
            return null;
        }
    }

    static {
        // Fills the shared table once, when the class loads. Every later decrypt call depends on
        // this block having completed.
        try {
            // The size 1352 bounds every offset + length that decrypt may read. A larger sum would
            // throw ArrayIndexOutOfBoundsException inside decrypt.
            char[] chars = new char[1352];
            // Encodes the literal as ISO-8859-1, so each char becomes one byte, then views those
            // bytes as a char buffer. ByteBuffer's default big-endian order joins each pair of
            // bytes into one table character, and get copies 1352 of them.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1352);
            encodedChars = chars;
            xorKey = 4618365068036471631L;
        } catch (Throwable t) {
            // Rethrows whatever failed as is, without wrapping it. Because this happens in a
            // static initializer, a non-Error throwable reaches the caller as
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }

    // Decodes `length` characters of the shared table starting at `offset`.
    private static String decrypt(char key, int length, int offset) {
        // The loop position lives in the shared field DecodeState.index rather than in a local
        // variable. Holding the lock for the whole loop is what stops concurrent decrypt calls
        // from resetting each other's position.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                // A length of 0 returns an empty string at once. A negative length never gets this
                // far, because the array allocation above throws NegativeArraySizeException.
                if (position >= length) {
                    return new String(chars);
                }
                // Each output character is table[offset + position] XOR (position times xorKey)
                // XOR key, computed as a long and narrowed to its low 16 bits. At position 0 the
                // product is 0, so the first character is just table[offset] XOR key. Later
                // positions also mix in multiples of xorKey.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ key);
                position++;
                DecodeState.index = position;
            }
        }
    }

    /**
     * Public entry that returns the content controller currently selected inside a unit
     * controller, typed as Object for the handler table.
     */
    public static Object selectedContentController(InneractiveUnitController inneractiveUnitController) {
        flowStep = (flowSeed + 119) % 128;
        Object readSelectedContentController = readSelectedContentController(inneractiveUnitController);
        flowSeed = (flowStep + 11) % 128;
        return readSelectedContentController;
    }

    /**
     * Public entry for parseDisplayType. It passes a null result through unchanged, so an unknown
     * display-type name reaches the caller as null.
     */
    public static Enum displayType(String str) {
        flowSeed = (flowStep + 81) % 128;
        Enum parseDisplayType = parseDisplayType(str);
        flowStep = (flowSeed + 79) % 128;
        return parseDisplayType;
    }

    /**
     * Public entry for the video check. Unlike most wrappers, it writes flowSeed twice, both times
     * from flowStep.
     */
    public static boolean isVideoAd(InneractiveAdSpot adSpot) {
        flowSeed = (flowStep + 39) % 128;
        boolean checkVideo = checkVideo(adSpot);
        flowSeed = (flowStep + 95) % 128;
        if ((flowStep + 95) % 2 != 0) {
            return checkVideo;
        }
        throw null;
    }

    /**
     * Public entry for a request's spot id. With flowStep at 0, (0 + 7) = 7 is odd, so the call
     * goes on to read and return the id.
     */
    public static String spotId(InneractiveAdRequest inneractiveAdRequest) {
        flowSeed = (flowStep + 7) % 128;
        if ((flowStep + 7) % 2 == 0) {
            readSpotId(inneractiveAdRequest);
            throw null;
        }
        String readSpotId = readSpotId(inneractiveAdRequest);
        return readSpotId;
    }

    /**
     * Installs a listener on any content controller through setEventsListener(). It is the only
     * wrapper that changes state on an SDK object rather than just reading it.
     */
    public static void bindEventsListener(InneractiveContentController inneractiveContentController,
            InneractiveContentController.EventsListener listener) {
        flowSeed = (flowStep + 5) % 128;
        setEventsListener(inneractiveContentController, listener);
        flowStep = (flowSeed + 39) % 128;
        if ((flowSeed + 39) % 2 != 0) {
            int trap = 5 / 0;
        }
    }

    /**
     * Builds a new HashMap on every call, which maps 15 decoded names to handlers. Each handler
     * reads its arguments by position and casts them: too few arguments throw
     * IndexOutOfBoundsException and a wrong type throws ClassCastException. None of the handlers
     * uses the CallContext. Each result is returned as Object, with booleans and ints boxed.
     */
    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        HashMap<String, AbstractAdapter.FunctionHandler> map = new HashMap<>();
        InneractiveProvider inneractiveProvider = this;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Each key is rebuilt by decrypt and interned, in the same way as the names compared in
        // findClass. This entry takes an ad spot and returns its current request.
        map.put(decrypt((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0', 0) + 27, (KeyEvent.getMaxKeyCode() >> 16) + 1033).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.requestOf((InneractiveAdSpot) args.get(0));
            }
        });
        // Takes the request produced by the previous handler and returns its spot id.
        map.put(decrypt((char) (48741 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                9 - ExpandableListView.getPackedPositionGroup(0L), 1059 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.spotId((InneractiveAdRequest) args.get(0));
            }
        });
        map.put(decrypt((char) (TextUtils.indexOf("", '0') + 1), (KeyEvent.getMaxKeyCode() >> 16) + 12,
                (android.os.Process.myPid() >> 22) + 1068).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.adContentOf((InneractiveAdSpot) args.get(0));
            }
        });
        map.put(decrypt((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14, TextUtils.lastIndexOf("", '0') + 1081)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.isFullscreen((InneractiveAdSpot) args.get(0));
            }
        });
        map.put(decrypt((char) (-1 - TextUtils.lastIndexOf("", '0')), View.getDefaultSize(0, 0) + 9,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1094).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.isVideoAd((InneractiveAdSpot) args.get(0));
            }
        });
        map.put(decrypt((char) Color.red(0), 18 - TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 1104)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.clickThroughOf((InneractiveAdSpot) args.get(0));
            }
        });
        map.put(decrypt((char) (TextUtils.lastIndexOf("", '0', 0) + 29985), 8 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1121).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.activityLayout((InneractiveFullscreenAdActivity) args.get(0));
            }
        });
        // Here the decrypt arguments are first computed into locals and then passed in. The
        // resulting key works the same as the inline forms.
        char firstKey = (char) (23646 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int firstLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25;
        float pointLength = PointF.length(0.0F, 0.0F);
        map.put(decrypt(firstKey, firstLength, 1130 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.unitControllerOf((InneractiveAdSpot) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Takes a unit controller, for example the one returned by the handler above, and returns
        // its selected content controller.
        map.put(decrypt((char) (14597 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                28 - TextUtils.getOffsetAfter("", 0), 1155 - Drawable.resolveOpacity(0, 0)).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.selectedContentController((InneractiveUnitController) args.get(0));
            }
        });
        map.put(decrypt((char) (48 - AndroidCharacter.getMirror('0')), 17 - (ViewConfiguration.getLongPressTimeout() >> 16),
                Drawable.resolveOpacity(0, 0) + 1183).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.eventsListener((InneractiveFullscreenVideoContentController) args.get(0));
            }
        });
        char secondKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int secondLength = View.combineMeasuredStates(0, 0) + 17;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // This key names the only handler that takes two arguments. It also returns no value from
        // the SDK.
        map.put(decrypt(secondKey, secondLength, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1200).intern(),
                new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // The second argument is cast to VideoContentListener and passed where an
                // EventsListener is expected, so a listener of any other type fails the cast. The
                // handler returns null because the wrapper is void.
                InneractiveProvider.bindEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                return null;
            }
        });
        char thirdKey = (char) (27566 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decrypt(thirdKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8,
                1217 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.spotOf((InneractiveAdViewUnitController) args.get(0));
            }
        });
        map.put(decrypt((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22, KeyEvent.normalizeMetaState(0) + 1226)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Passes a String through to parseDisplayType, so the caller receives a
                // UnitDisplayType constant or null.
                return InneractiveProvider.displayType((String) args.get(0));
            }
        });
        long secondPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decrypt((char) (20802 - (secondPackedPositionForGroup < 0L ? -1 : secondPackedPositionForGroup == 0L ? 0 : 1)),
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19, View.getDefaultSize(0, 0) + 1248)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Reads no arguments, so an empty list is enough for this handler.
                return InneractiveProvider.mraidViewId();
            }
        });
        map.put(decrypt((char) ((KeyEvent.getMaxKeyCode() >> 16) + 62705), 22 - TextUtils.lastIndexOf("", '0'),
                1268 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return InneractiveProvider.advertiserDomain((ImpressionData) args.get(0));
            }
        });
        // Written after all 15 entries are in place. It does not change the map that is returned.
        flowSeed = (flowStep + 77) % 128;
        return map;
    }

    /**
     * Reads the ad spot from an ad-view unit controller. The parity is taken before the spot is
     * read, and the spot is read on every path.
     */
    private static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        flowSeed = (flowStep + 123) % 128;
        boolean even = (flowStep + 123) % 2 == 0;
        InneractiveAdSpot adSpot = inneractiveAdViewUnitController.getAdSpot();
        if (even) {
            int trap = 40 / 0;
        }
        return adSpot;
    }

    /**
     * Reports the ad SDK's version string from InneractiveAdManager.getVersion(). With the initial
     * flowSeed of 1, (1 + 11) = 12 is even, so the first call returns the version.
     */
    @Override
    public final String getSdkVersion() {
        flowStep = (flowSeed + 11) % 128;
        if ((flowSeed + 11) % 2 == 0) {
            return InneractiveAdManager.getVersion();
        }
        InneractiveAdManager.getVersion();
        throw null;
    }

    /**
     * Reads the advertiser domain from the impression data. A null impression throws
     * NullPointerException here, before any counter check runs.
     */
    private static String readAdvertiserDomain(ImpressionData impressionData) {
        flowSeed = (flowStep + 83) % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        flowStep = (flowSeed + 25) % 128;
        if ((flowSeed + 25) % 2 == 0) {
            return advertiserDomain;
        }
        int trap = 70 / 0;
        return advertiserDomain;
    }

    /**
     * Reads the unit controller's selected content controller and returns it widened to Object.
     * There is no parity test on this path.
     */
    private static Object readSelectedContentController(InneractiveUnitController inneractiveUnitController) {
        flowStep = (flowSeed + 35) % 128;
        InneractiveContentController selectedContentController = inneractiveUnitController.getSelectedContentController();
        flowSeed = (flowStep + 29) % 128;
        return selectedContentController;
    }

    /**
     * Reads the spot id from the request. The request must be non-null, and whatever getSpotId()
     * returns, including null, is passed back unchanged.
     */
    private static String readSpotId(InneractiveAdRequest inneractiveAdRequest) {
        flowSeed = (flowStep + 69) % 128;
        if ((flowStep + 69) % 2 == 0) {
            inneractiveAdRequest.getSpotId();
            throw null;
        }
        String spotId = inneractiveAdRequest.getSpotId();
        return spotId;
    }

    /**
     * Returns the listener currently installed on the fullscreen video content controller. This is
     * the value that setEventsListener() would replace.
     */
    private static InneractiveContentController.EventsListener readEventsListener(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        flowSeed = (flowStep + 85) % 128;
        InneractiveContentController.EventsListener eventsListener = inneractiveFullscreenVideoContentController.getEventsListener();
        flowStep = (flowSeed + 81) % 128;
        return eventsListener;
    }

    /**
     * Sets the controller's events listener, after a flowStep write and before a flowSeed write.
     * The listener is installed before the parity check runs, so the change is made on both paths.
     */
    private static void setEventsListener(InneractiveContentController inneractiveContentController,
            InneractiveContentController.EventsListener listener) {
        flowStep = (flowSeed + 97) % 128;
        inneractiveContentController.setEventsListener(listener);
        flowSeed = (flowStep + 39) % 128;
        if ((flowStep + 39) % 2 == 0) {
            throw null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased when compiled, so the original throwable is thrown as is and no
        // ClassCastException occurs. The declared RuntimeException return type exists only so that
        // callers can write throw sneakyThrow(t); the method never actually returns.
        throw (T) thrown;
    }
}
