package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetAdapter extends AbstractAdapter{
    // Counters stepped on calls; their parity picks between branches.
    private static int lastPhase = 0;
    private static int phase = 1;

    private static long hashKey = -1384668756747714377L;
    private static int xorBase = 330715224;
    private static int indexBias = -101922445;
    private static int shiftBase = 56;

    private static byte[] byteTable = new byte[] {};
    private static short[] shortTable;
    private static char[] charTable = new char[] {};

    public MyTargetAdapter(String version) {
        super(version);
    }

    public static String getRewardType(Reward reward) {
        int i = lastPhase + 71;
        phase = i % 128;
        if ((i % 2 != 0 ? '?' : 'S') != 'S') {
            return extractType(reward);
        }
        extractType(reward);
        throw null;
    }

    @Override
    public final String getSdkVersion() {
        lastPhase = (phase + 117) % 128;
        try {
            String enchInvoken = (String) MyTargetVersion.class.getDeclaredField(decodeString(101922445 - TextUtils.getOffsetAfter("", 0), (byte) (KeyEvent.normalizeMetaState(0) + 61), (short) (ViewConfiguration.getTapTimeout() >> 16), -330715138 - (KeyEvent.getMaxKeyCode() >> 16), -57 - (android.os.Process.myPid() >> 22)).intern()).get(null);
            phase = (lastPhase + 7) % 128;
            return enchInvoken;
        } catch (Exception e) {
            try {
                return ReflectionHub.getInstance().getInvoker().lookupName(MyTargetVersion.class, decodeChars((char) (14032 - TextUtils.getCapsMode("", 0, 0)), TextUtils.getOffsetAfter("", 0) + 12, ViewConfiguration.getLongPressTimeout() >> 16).intern());
            } catch (Exception e1) {
                return null;
            }
        }
    }


    @Override
    public final Map<String, FunctionHandler> getFunctions() {
        HashMap<String, FunctionHandler> hashMap = new HashMap<>();
        hashMap.put(decodeChars((char) (50020 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 12 - MotionEvent.axisFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 154).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext executionContext) {
                return MyTargetAdapter.getRewardType((Reward) list.get(0));
            }
        });
        int i = lastPhase + 117;
        phase = i % 128;
        if ((i % 2 == 0 ? 'Y' : ' ') == 'Y') {
            throw null;
        }
        return hashMap;
    }


    @Override
    public final Class findClass(String name) {
        switch (name.hashCode()) {
            case -2103294848:
                if (name.equals(decodeString(101922505 - KeyEvent.normalizeMetaState(0), (byte) (102 - View.resolveSize(0, 0)), (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (android.os.Process.myPid() >> 22) - 330715159, (byte) KeyEvent.getModifierMetaStateMask() - 56).intern())) {
                    return AudioData.class;
                }
                break;
            case -1850459313: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString(101922553 - android.os.Process.getGidForName(""), (byte) ((elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1) - 31), (short) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", '0', 0, 0) - 330715141, -57 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    return Reward.class;
                }
                break;
            }
            case -1766129765: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeChars((char) (1 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)), 14 - TextUtils.indexOf("", '0', 0, 0), 25 - MotionEvent.axisFromString("")).intern())) {
                    return MyTargetVersion.class;
                }
                break;
            }
            case -1282477456: {
                int offset = 101922451 - TextUtils.lastIndexOf("", '0', 0);
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decodeString(offset, (byte) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) - 39), (short) ((elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) - 1), (ViewConfiguration.getTouchSlop() >> 8) - 330715147, (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 57).intern())) {
                    int next = phase + 25;
                    lastPhase = next % 128;
                    return (next % 2 != 0 ? 'a' : 'Y') != 'Y' ? MyTargetConfig.class : MyTargetManager.class;
                }
                break;
            }
            case -958537051: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(101922488 - (threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1), (byte) (TextUtils.getTrimmedLength("") + 50), (short) (ViewConfiguration.getPressedStateDuration() >> 16), -330715138 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -57 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    return VideoData.class;
                }
                break;
            }
            case -609786639:
                if (name.equals(decodeChars((char) (ImageFormat.getBitsPerPixel(0) + 8372), 58 - AndroidCharacter.getMirror('0'), View.MeasureSpec.getMode(0) + 108).intern())) {
                    return RewardedAd.class;
                }
                break;
            case -498709917: {
                int offset = 101922531 - TextUtils.indexOf("", '0', 0);
                byte key = (byte) (View.MeasureSpec.getMode(0) + 119);
                short delta = (short) (-16777216 - Color.rgb(0, 0, 0));
                int firstChar = -330715151 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString(offset, key, delta, firstChar, -56 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern())) {
                    int next = phase + 89;
                    lastPhase = next % 128;
                    int parity = next % 2;
                    return parity != 0 ? RewardedAd.class : InterstitialAd.InterstitialAdListener.class;
                }
                break;
            }
            case -393802555:
                if (name.equals(decodeChars((char) View.resolveSize(0, 0), 18 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 118).intern())) {
                    return RewardedAd.RewardedAdListener.class;
                }
                break;
            case 65555862: {
                int offset = Color.rgb(0, 0, 0) + 118699788;
                byte key = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 6);
                long uptime = SystemClock.uptimeMillis();
                if (name.equals(decodeString(offset, key, (short) ((uptime < 0 ? -1 : uptime == 0 ? 0 : 1) - 1), -330715147 - (ViewConfiguration.getFadingEdgeLength() >> 16), -58 - android.os.Process.getGidForName("")).intern())) {
                    return MyTargetView.MyTargetViewListener.class;
                }
                break;
            }
            case 320151695:
                if (name.equals(decodeChars((char) (-1 - TextUtils.indexOf("", '0')), View.resolveSizeAndState(0, 0, 0) + 14, 94 - KeyEvent.normalizeMetaState(0)).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 421929408:
                if (name.equals(decodeString(TextUtils.indexOf("", "") + 101922514, (byte) (-16 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? (char) 65535 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? '\u0000' : 1)), (short) (-1 - android.os.Process.getGidForName("")), -330715158 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) - 57).intern())) {
                    return BaseInterstitialAd.class;
                }
                break;
            case 448638071: {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeString((childPosition < 0 ? -1 : childPosition == 0 ? 0 : 1) + 101922561, (byte) (-59 - (byte) KeyEvent.getModifierMetaStateMask()), (short) View.MeasureSpec.makeMeasureSpec(0, 0), -330715157 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -58 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    lastPhase = (phase + 89) % 128;
                    return CustomParams.class;
                }
                break;
            }
            case 487251537: {
                float length = PointF.length(0.0f, 0.0f);
                int offset = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 101922467;
                byte key = (byte) (-26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(offset, key, (short) (1 - (threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1)), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 330715159, -57 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    int next = phase + 41;
                    lastPhase = next % 128;
                    return (next % 2 != 0 ? (char) 16 : 'F') != 'F' ? MyTargetActivity.class : MyTargetActivity.ActivityEngine.class;
                }
                break;
            }
            case 544598087:
                if (name.equals(decodeChars((char) (-1 - android.os.Process.getGidForName("")), 37 - View.MeasureSpec.getMode(0), Color.alpha(0) + 57).intern())) {
                    phase = (lastPhase + 43) % 128;
                    return MyTargetActivity.class;
                }
                break;
            case 1125320581:
                if (name.equals(decodeString(101922496 - Color.blue(0), (byte) (101 - Color.green(0)), (short) (ViewConfiguration.getWindowTouchSlop() >> 8), -330715152 - TextUtils.indexOf("", '0', 0, 0), -57 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    return ImageData.class;
                }
                break;
            case 1146816194: {
                float minVolume = AudioTrack.getMinVolume();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeChars((char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), 12 - (groupPosition < 0 ? -1 : groupPosition == 0 ? 0 : 1), 136 - View.getDefaultSize(0, 0)).intern())) {
                    return MyTargetView.class;
                }
                break;
            }
            case 1413638316: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeChars((char) (1 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)), 16 - View.getDefaultSize(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41).intern())) {
                    int next = lastPhase + 111;
                    phase = next % 128;
                    return (next % 2 != 0 ? '6' : (char) 31) != 31 ? MyTargetActivity.class : MyTargetActivity.ActivityEngine.class;
                }
                break;
            }
            case 1955824356: {
                float complexFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeChars((char) (25933 - (complexFloat > 0.0f ? 1 : complexFloat == 0.0f ? 0 : -1)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6, 147 - android.os.Process.getGidForName("")).intern())) {
                    return MyTargetView.AdSize.class;
                }
                break;
            }
            case 1982630644: {
                int offset = TextUtils.getCapsMode("", 0, 0) + 101922481;
                byte key = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 20);
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(offset, key, (short) ((threadTime < -1 ? -1 : threadTime == -1 ? 0 : 1) - 1), (ViewConfiguration.getScrollBarSize() >> 8) - 330715158, -9 - AndroidCharacter.getMirror('0')).intern())) {
                    return BaseAd.class;
                }
                break;
            }
            case 2040577055:
                if (name.equals(decodeChars((char) (android.os.Process.myTid() >> 22), ExpandableListView.getPackedPositionGroup(0L) + 14, 12 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    return MyTargetConfig.class;
                }
                break;
        }
        return null;
    }


    private static String decodeString(int offset, byte key, short delta, int firstChar, int lengthOffset) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = shiftBase;
            int length = lengthOffset + base;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            // A length of -1 means the length is read from the table itself.
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexBias + offset] + base);
                } else {
                    length = (short) (shortTable[indexBias + offset] + base);
                }
            }
            if (length > 0) {
                DecodeState.index = offset + length - 2 + indexBias + fromTable;
                DecodeState.key = key;
                sb.append(DecodeState.current = (char) (firstChar + xorBase));
                DecodeState.previous = DecodeState.current;
                DecodeState.counter = 1;
                // Each character is the previous one plus the next table entry, read backwards.
                while (DecodeState.counter < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (b + delta) ^ DecodeState.key));
                    } else {
                        short s = shortTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (s + delta) ^ DecodeState.key));
                    }
                    sb.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    private static String extractType(Reward reward) {
        int i = phase + 47;
        lastPhase = i % 128;
        int parity = i % 2;
        String str = reward.type;
        if (parity != 0) {
            int failure = 21 / 0;
        }
        lastPhase = (phase + 35) % 128;
        return str;
    }


    private static String decodeChars(char key, int length, int offset) {
        char[] cArr;
        synchronized (CharDecryptState.lock) {
            cArr = new char[length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < length) {
                cArr[CharDecryptState.index] = (char) ((int) (charTable[offset + CharDecryptState.index] ^ (((long) CharDecryptState.index) * hashKey) ^ ((long) key)));
                CharDecryptState.index++;
            }
        }

        return new String(cArr);
    }
}
