package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves Tapjoy classes and placement accessors by encoded name.
 */
public final class TapjoyProvider extends AbstractAdapter {
    private static char[] charTable = {};
    private static char key = '\u0007';
    private static int seed = 131;
    
    // Parity counters that steer the opaque branches below.
    private static int state = 1;
    private static int counter = 0;
    
    public TapjoyProvider(String scheme) {
        super(scheme);
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        int n = state + 49;
        counter = n % 128;
        if (n % 2 != 0) {
            placement.getVideoListener();
            throw null;
        }
        return placement.getVideoListener();
    }

    private static String readHttpResponse(TJPlacementData data) {
        int n = counter + 103;
        state = n % 128;
        if (n % 2 == 0) {
            data.getHttpResponse();
            throw null;
        }
        return data.getHttpResponse();
    }

    public static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        int n = counter + 5;
        state = n % 128;
        if (n % 2 == 0) {
            readVideoListener(placement);
            throw null;
        }
        return readVideoListener(placement);
    }

    public static String getName(TJPlacement placement) {
        state = (counter + 33) % 128;
        String name = readName(placement);
        int n = counter + 27;
        state = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return name;
    }

    public static String getHttpResponse(TJPlacementData data) {
        state = (counter + 25) % 128;
        String response = readHttpResponse(data);
        int n = state + 99;
        counter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return response;
    }

    public static String getLastUrl(TJSplitWebView view) {
        state = (counter + 79) % 128;
        String lastUrl = readLastUrl(view);
        int n = counter + 109;
        state = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return lastUrl;
    }

    public static TJPlacementListener getListener(TJPlacement placement) {
        int n = counter + 55;
        state = n % 128;
        if (n % 2 == 0) {
            readListener(placement);
            throw null;
        }
        return readListener(placement);
    }

    private static String readUrl(TJPlacementData data) {
        state = (counter + 5) % 128;
        String url = data.getUrl();
        counter = (state + 103) % 128;
        return url;
    }

    public static String getUrl(TJPlacementData data) {
        int n = state + 107;
        counter = n % 128;
        if (n % 2 != 0) {
            readUrl(data);
            throw null;
        }
        String url = readUrl(data);
        counter = (state + 39) % 128;
        return url;
    }

    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        state = (counter + 73) % 128;
        applyVideoListener(placement, listener);
        int n = state + 13;
        counter = n % 128;
        if (n % 2 != 0) {
            int fault = 85 / 0;
        }
    }

    public static String getPlacementName(TJPlacementData data) {
        int n = state + 109;
        counter = n % 128;
        if (n % 2 != 0) {
            readPlacementName(data);
            throw null;
        }
        String placementName = readPlacementName(data);
        int n1 = counter + 17;
        state = n1 % 128;
        if (n1 % 2 == 0) {
            throw null;
        }
        return placementName;
    }

    @Override
    public final Class findClass(String id) {
        int indexOf;
        resolved: {
            actionRequest: {
                switch (id.hashCode()) {
                    case -1983375197:
                        if (!id.equals(decodeString(14 - android.os.Process.getGidForName(""),
                                (byte) (42 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                "").intern())) {
                            break;
                        }
                        break actionRequest;
                    case -1687314074:
                        {
                            int length = AndroidCharacter.getMirror('0') - 19;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (id.equals(decodeString(length,
                                    (byte) (11
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    "")
                                    .intern())) {
                                indexOf = 8;
                                break resolved;
                            }
                            break;
                        }
                    case -1640254126:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (id.equals(decodeReversed("",
                                    5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 17, false, Color.red(0) + 233)
                                    .intern())) {
                                int n = state + 91;
                                counter = n % 128;
                                if (n % 2 != 0) {
                                    indexOf = 4;
                                    break resolved;
                                }
                                indexOf = 2;
                                break resolved;
                            }
                            break;
                        }
                    case -1628534628:
                        if (id.equals(decodeReversed("",
                                TextUtils.indexOf("", "") + 6, 9 - TextUtils.indexOf("", "", 0), true,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 231).intern())) {
                            indexOf = 9;
                            break resolved;
                        }
                        break;
                    case -1429063965:
                        if (id.equals(decodeString(18 - TextUtils.indexOf("", '0', 0, 0),
                                (byte) (View.resolveSize(0, 0) + 125),
                                "")
                                .intern())) {
                            int n = counter + 13;
                            state = n % 128;
                            indexOf = n % 2 == 0 ? 26 : 14;
                            break resolved;
                        }
                        break;
                    case -1414965228:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (id.equals(decodeReversed("",
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, true,
                                    231 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                                counter = (state + 17) % 128;
                                indexOf = 5;
                                break resolved;
                            }
                            break;
                        }
                    case -1147119309:
                        if (id.equals(decodeString(ExpandableListView.getPackedPositionChild(0L) + 21,
                                (byte) (TextUtils.lastIndexOf("", '0', 0) + 91),
                                "")
                                .intern())) {
                            indexOf = 12;
                            break resolved;
                        }
                        break;
                    case -872754855:
                        if (id.equals(decodeString(15 - TextUtils.getTrimmedLength(""),
                                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 99),
                                "")
                                .intern())) {
                            indexOf = 4;
                            break resolved;
                        }
                        break;
                    case -721136035:
                        if (id.equals(decodeString(View.resolveSizeAndState(0, 0, 0) + 8,
                                (byte) (60 - TextUtils.indexOf("", '0')), "")
                                .intern())) {
                            indexOf = 13;
                            break resolved;
                        }
                        break;
                    case -668579974:
                        if (id.equals(decodeString(30 - ExpandableListView.getPackedPositionChild(0L),
                                (byte) (8 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                "")
                                .intern())) {
                            indexOf = 10;
                            break resolved;
                        }
                        break;
                    case -593336436:
                        if (!id.equals(decodeString(23 - Color.blue(0), (byte) (53 - TextUtils.lastIndexOf("", '0', 0)),
                                "")
                                .intern())) {
                            break;
                        }
                        indexOf = 23;
                        break resolved;
                    case -217417742:
                        if (id.equals(decodeReversed("",
                                34 - Gravity.getAbsoluteGravity(0, 0), Color.alpha(0) + 35, false,
                                ExpandableListView.getPackedPositionType(0L) + 229).intern())) {
                            indexOf = 6;
                            break resolved;
                        }
                        break;
                    case 178410181:
                        {
                            int length = 25 - (ViewConfiguration.getTouchSlop() >> 8);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (id.equals(decodeString(length,
                                    (byte) (115 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    "")
                                    .intern())) {
                                int n = state + 67;
                                counter = n % 128;
                                indexOf = n % 2 != 0 ? 122 : 25;
                                break resolved;
                            }
                            break;
                        }
                    case 206635148:
                        if (id.equals(decodeString(16 - TextUtils.getOffsetAfter("", 0),
                                (byte) (125 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                "").intern())) {
                            indexOf = 0;
                            break resolved;
                        }
                        break;
                    case 268330895:
                        if (id.equals(decodeString(16 - (android.os.Process.myPid() >> 22),
                                (byte) (111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                "")
                                .intern())) {
                            indexOf = 19;
                            break resolved;
                        }
                        break;
                    case 327820672:
                        if (id.equals(decodeString(24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (byte) (64 - (byte) KeyEvent.getModifierMetaStateMask()),
                                "")
                                .intern())) {
                            indexOf = 18;
                            break resolved;
                        }
                        break;
                    case 705136807:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (id.equals(decodeReversed("",
                                    8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    View.getDefaultSize(0, 0) + 10, true, 230 - TextUtils.lastIndexOf("", '0')).intern())) {
                                int n = counter + 47;
                                state = n % 128;
                                if (n % 2 == 0) {
                                    break actionRequest;
                                }
                                indexOf = 20;
                                break resolved;
                            }
                            break;
                        }
                    case 741045788:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (!id.equals(decodeString(28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 63),
                                    "")
                                    .intern())) {
                                break;
                            }
                            indexOf = 1;
                            break resolved;
                        }
                    case 832039888:
                        if (id.equals(decodeString(23 - Color.red(0), (byte) (107 - TextUtils.indexOf("", "", 0)),
                                "")
                                .intern())) {
                            state = (counter + 117) % 128;
                            indexOf = 16;
                            break resolved;
                        }
                        break;
                    case 906946425:
                        if (id.equals(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 15,
                                (byte) (-16777119 - Color.rgb(0, 0, 0)),
                                "").intern())) {
                            int n = state + 41;
                            counter = n % 128;
                            indexOf = n % 2 != 0 ? 106 : 15;
                            break resolved;
                        }
                        break;
                    case 1317517621:
                        {
                            int start = 5 - View.getDefaultSize(0, 0);
                            int length = 14 - KeyEvent.keyCodeFromString("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (id.equals(decodeReversed("",
                                    start, length, true,
                                    229 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .intern())) {
                                indexOf = 24;
                                break resolved;
                            }
                            break;
                        }
                    case 1504750787:
                        if (id.equals(decodeReversed("",
                                3 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.green(0) + 9, false,
                                TextUtils.getCapsMode("", 0, 0) + 226).intern())) {
                            int n = state + 15;
                            counter = n % 128;
                            indexOf = n % 2 != 0 ? 58 : 11;
                            break resolved;
                        }
                        break;
                    case 1519750415:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (id.equals(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 12, (byte) (TextUtils.indexOf("", "") + 71),
                                    "").intern())) {
                                indexOf = 21;
                                break resolved;
                            }
                            break;
                        }
                    case 1815593736:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (id.equals(decodeString(6
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 51),
                                    "").intern())) {
                                indexOf = 7;
                                break resolved;
                            }
                            break;
                        }
                    case 1891461874:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (id.equals(decodeReversed("",
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20,
                                    ImageFormat.getBitsPerPixel(0) + 22, false,
                                    230 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                                indexOf = 17;
                                break resolved;
                            }
                            break;
                        }
                    case 2041573826:
                        if (id.equals(decodeReversed("",
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                                27 - TextUtils.lastIndexOf("", '0', 0, 0), true,
                                231 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            indexOf = 3;
                            break resolved;
                        }
                        break;
                    default:
                        break;
                }
                indexOf = -1;
                break resolved;
            }
            indexOf = 22;
        }

        switch (indexOf) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    private static String readLastUrl(TJSplitWebView view) {
        int n = counter + 119;
        state = n % 128;
        if (n % 2 == 0) {
            view.getLastUrl();
            throw null;
        }
        String lastUrl = view.getLastUrl();
        counter = (state + 57) % 128;
        return lastUrl;
    }

    // Pairwise table substitution over charTable with a grid width of key.
    private static String decodeString(int length, byte shift, String s) {
        char[] sArr = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (DecodeState.lock) {
            char[] charTable = TapjoyProvider.charTable;
            final char width = key;
            final char[] buffer = new char[length];
            if (length % 2 != 0) {
                --length;
                buffer[length] = (char)(sArr[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.first = sArr[DecodeState.index];
                    DecodeState.second = sArr[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        buffer[DecodeState.index] = (char)(DecodeState.first - shift);
                        buffer[DecodeState.index + 1] = (char)(DecodeState.second - shift);
                    }
                    else {
                        DecodeState.row1 = DecodeState.first / width;
                        DecodeState.col1 = DecodeState.first % width;
                        DecodeState.row2 = DecodeState.second / width;
                        DecodeState.col2 = DecodeState.second % width;
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = MathUtils.ModularMath.reduce(DecodeState.row1, width, 1, width);
                            DecodeState.row2 = MathUtils.ModularMath.reduce(DecodeState.row2, width, 1, width);
                            buffer[DecodeState.index] = charTable[DecodeState.row1 * width + DecodeState.col1];
                            buffer[DecodeState.index + 1] = charTable[DecodeState.row2 * width + DecodeState.col2];
                        }
                        else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = MathUtils.ModularMath.reduce(DecodeState.col1, width, 1, width);
                            DecodeState.col2 = MathUtils.ModularMath.reduce(DecodeState.col2, width, 1, width);
                            buffer[DecodeState.index] = charTable[DecodeState.row1 * width + DecodeState.col1];
                            buffer[DecodeState.index + 1] = charTable[DecodeState.row2 * width + DecodeState.col2];
                        }
                        else {
                            buffer[DecodeState.index] = charTable[DecodeState.row1 * width + DecodeState.col2];
                            buffer[DecodeState.index + 1] = charTable[DecodeState.row2 * width + DecodeState.col1];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(buffer);
        }
    }
    
    @Override
    public final String getSdkVersion() {
        counter = (state + 117) % 128;
        String version = Tapjoy.getVersion();
        counter = (state + 89) % 128;
        return version;
    }
    
    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        HashMap<String, AbstractAdapter.FunctionHandler> map = new HashMap<>();
        TapjoyProvider receiver = this;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                (byte) (89 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                "").intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getPlacementName((TJPlacementData) args.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeReversed("",
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5, false, View.getDefaultSize(0, 0) + 235)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getUrl((TJPlacementData) args.get(0));
            }
        });
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString(length, (byte) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 61),
                "").intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getHttpResponse((TJPlacementData) args.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeReversed("",
                4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                6 - ExpandableListView.getPackedPositionChild(0L), true, (android.os.Process.myPid() >> 22) + 231)
                .intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getName((TJPlacement) args.get(0));
            }
        });
        map.put(decodeReversed("", 4 - TextUtils.lastIndexOf("", '0'),
                View.combineMeasuredStates(0, 0) + 11, true, TextUtils.getCapsMode("", 0, 0) + 236).intern(),
                new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getListener((TJPlacement) args.get(0));
            }
        });
        map.put(decodeString(15 - TextUtils.indexOf("", '0', 0), (byte) (134 - AndroidCharacter.getMirror('0')),
                "").intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getVideoListener((TJPlacement) args.get(0));
            }
        });
        int length1 = 16 - (ViewConfiguration.getTouchSlop() >> 8);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(length1, (byte) (105 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)),
                "").intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                TapjoyProvider.setVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        float pointLength = PointF.length(0.0F, 0.0F);
        map.put(decodeString((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10, (byte) (-16777178 - Color.rgb(0, 0, 0)),
                "").intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return TapjoyProvider.getLastUrl((TJSplitWebView) args.get(0));
            }
        });
        counter = (state + 7) % 128;
        return map;
    }

    private static String readPlacementName(TJPlacementData data) {
        int n = counter + 21;
        state = n % 128;
        int parity = n % 2;
        String placementName = data.getPlacementName();
        if (parity == 0) {
            int fault = 14 / 0;
        }
        int n1 = state + 35;
        counter = n1 % 128;
        if (n1 % 2 != 0) {
            int fault = 53 / 0;
        }
        return placementName;
    }

    private static String readName(TJPlacement placement) {
        int n = counter + 95;
        state = n % 128;
        if (n % 2 == 0) {
            placement.getName();
            throw null;
        }
        String name = placement.getName();
        state = (counter + 73) % 128;
        return name;
    }
    
    // Shifts each char, then rotates left by start and optionally reverses the result.
    private static String decodeReversed(String s, int start, int length, boolean reverse, int offset) {
        char[] sArr = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (DecodeBuffer.lock) {
            char[] buffer = new char[length];
            DecodeBuffer.index = 0;
            while (DecodeBuffer.index < length) {
                DecodeBuffer.value = sArr[DecodeBuffer.index];
                buffer[DecodeBuffer.index] = (char) (DecodeBuffer.value + offset);
                buffer[DecodeBuffer.index] = (char) (buffer[DecodeBuffer.index] - seed);
                ++DecodeBuffer.index;
            }
            if (start > 0) {
                DecodeBuffer.shift = start;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - DecodeBuffer.shift, DecodeBuffer.shift);
                System.arraycopy(temp, DecodeBuffer.shift, buffer, 0, length - DecodeBuffer.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    reversed[DecodeBuffer.index] = buffer[length - DecodeBuffer.index - 1];
                    DecodeBuffer.index++;
                }
                buffer = reversed;
            }
            return new String(buffer);
        }
    }

    private static TJPlacementListener readListener(TJPlacement placement) {
        int n = state + 97;
        counter = n % 128;
        if (n % 2 != 0) {
            placement.getListener();
            throw null;
        }
        return placement.getListener();
    }

    private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        counter = (state + 47) % 128;
        placement.setVideoListener(listener);
        state = (counter + 27) % 128;
    }
}
