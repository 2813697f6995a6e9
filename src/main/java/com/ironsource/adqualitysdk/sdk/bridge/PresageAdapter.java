/*
 * Bridges the Presage ad SDK to the host's adapter framework. findClass maps a class name to one
 * of the SDK's classes, getFunctions exposes three handlers that fetch the Presage instance or
 * attach ad callbacks, and getSdkVersion/getParseVersion report the SDK version. The name strings
 * and map keys are produced at runtime by decodeString or xorDecode from shared static tables
 * under a lock. The static counters flowCounter and flowIndex are rewritten modulo 128 by nearly
 * every method, so the branch one call takes depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class PresageAdapter extends AbstractAdapter {

    // Counters stepped on most paths; their parity selects the branch taken.
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    /**
     * Mixed into every character by xorDecode, alongside the per-call key multiplied by the
     * character position.
     */
    private static long XOR_KEY = 5136678821143264539L;
    /**
     * Consulted by decodeString only when useReverseDecode is false; it selects the char-array
     * branch over the int-array branch.
     */
    private static boolean useOffsetDecode = true;
    /**
     * Subtracted from every cipherTable lookup in decodeString before the result is cast to char.
     */
    private static int cipherOffset = 269;
    /**
     * While true, decodeString always takes the byte-array branch and ignores its charSequence and
     * intSeq arguments.
     */
    private static boolean useReverseDecode = true;
    /**
     * Lookup table read by decodeString; it is copied to a local under DecodeBuffer2.lock.
     */
    private static char[] cipherTable = new char[0];


    public PresageAdapter(String appId) {
        super(appId);
    }

    public static Presage getPresageInstance() {
        int i = flowCounter + 115;
        flowIndex = i % 128;
        Presage result;
        if (i % 2 != 0) {
            obtainInstance();
            throw null;
        }
        result = obtainInstance();
        flowCounter = (flowIndex + 27) % 128;
        return result;
    }

    /**
     * Reads flowIndex without changing it, so both counter writes here are overwritten by the
     * caller's own update after the call.
     */
    private static Presage obtainInstance() {
        flowCounter = (flowIndex + 35) % 128;
        Presage instance = Presage.getInstance();
        flowCounter = (flowIndex + 7) % 128;
        return instance;
    }

    /**
     * The callback is attached before the counter update, so the SDK object is changed even if
     * later state is off.
     */
    public static void registerInterstitial(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        flowCounter = (flowIndex + 43) % 128;
        bindInterstitialCallback(interstitial, callback);
        flowCounter = (flowIndex + 19) % 128;
    }

    private static void bindInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        flowIndex = (flowCounter + 77) % 128;
        interstitial.setInterstitialCallback(callback);
        flowCounter = (flowIndex + 119) % 128;
    }

    /**
     * The callback is already attached when an even (flowIndex+119) triggers the
     * NullPointerException, so callers may see an exception after the binding took effect.
     */
    public static void registerOptinVideo(PresageOptinVideo videoAd, PresageOptinVideoCallback callback) {
        flowIndex = (flowCounter + 89) % 128;
        bindOptinVideoCallback(videoAd, callback);
        int i2 = flowIndex + 119;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The parity is taken before the call, but the division by zero runs after it, so an odd sum
     * attaches the callback and then throws ArithmeticException.
     */
    private static void bindOptinVideoCallback(PresageOptinVideo videoAd, PresageOptinVideoCallback callback) {
        int i = 105 + flowCounter;
        flowIndex = i % 128;
        int i2 = i % 2;
        videoAd.setOptinVideoCallback(callback);
        if (i2 != 0) {
            int i3 = 50 / 0;
        }
    }

    @Override
    public final String getParseVersion() {
        // Returns the part of the SDK version before the first match of a decoded separator, or
        // null when no version is available; an even (flowIndex+49) throws before any lookup.
        int i = flowIndex + 49;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            getSdkVersion();
            throw null;
        }
        String sdkVersion = getSdkVersion();
        if (sdkVersion == null) {
            return null;
        }
        int i2 = flowIndex + 73;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return sdkVersion.split(decodeString(27 >> (ViewConfiguration.getWindowTouchSlop() >>> 72), null, null, "").intern())[0];
        }
        return sdkVersion.split(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern())[0];
    }

    @Override
    public final String getSdkVersion() {
        // First calls a static no-argument method found by reflection on a decoded class name; on
        // any Exception it falls back to PresageSdk.getAdsSdkVersion, and returns null if that
        // also throws.
        String str = null;
        flowCounter = (flowIndex + 125) % 128;
        try {
            // A non-String return value fails the cast with ClassCastException, which the catch
            // below turns into the fallback path.
            String str2 = (String) Class.forName(decodeString(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern()).getMethod(xorDecode("", Drawable.resolveOpacity(0, 0) + 51971).intern()).invoke(null);
            flowCounter = (flowIndex + 17) % 128;
            return str2;
        } catch (Exception e) {
            try {
                str = PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
            }
            return str;
        }
    }

    @Override
    public final Class findClass(String className) {
        int i;
        int hashCode = className.hashCode();
        if (hashCode == -2101347995) {
            if (className.equals(xorDecode("", ImageFormat.getBitsPerPixel(0) + 57288).intern())) {
                int i1 = flowCounter + 97;
                flowIndex = i1 % 128;
                // Only an even sum yields code 12 (AdConfig); an odd sum yields 97, which falls to
                // the default and returns null.
                if (i1 % 2 != 0) {
                    i = 97;
                } else {
                    i = 12;
                }
            } else {
                i = -1;
            }
        } else if (hashCode == -1907784110) {
            if (className.equals(xorDecode("", (ViewConfiguration.getTouchSlop() >> 8) + 55717).intern())) {
                flowIndex = (flowCounter + 53) % 128;
                i = 9;
            } else {
                i = -1;
            }
        } else if (hashCode == -1704786309) {
            if (className.equals(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "").intern())) {
                i = 1;
            } else {
                i = -1;
            }
        } else if (hashCode == -938422005) {
            if (className.equals(xorDecode("", 52980 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                int i2 = flowIndex + 15;
                flowCounter = i2 % 128;
                // Odd gives code 6 (PresageSdk); even gives 66, which has no case and returns
                // null.
                if(i2%2!= 0)
                {
                    i = 6;
                }else{
                    i = 66;
                }

            } else {
                i = -1;
            }
        } else if (hashCode == -610604286) {
            if (className.equals(xorDecode("", 13567 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                i = 11;
            } else {
                i = -1;
            }
        } else if (hashCode == -126768170) {
            if (className.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern())) {
                i = 0;
            } else {
                i = -1;
            }
        } else if (hashCode == 76142724) {
            if (className.equals(decodeString(127 - TextUtils.getTrimmedLength(""), null, null, "").intern())) {
                i = 4;
            } else {
                i = -1;
            }
        } else if (hashCode == 698887547) {
            if (className.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "").intern())) {
                i = 7;
            } else {
                i = -1;
            }
        } else if (hashCode != 1067648736) {
            if (hashCode == 1346371759) {
                if (className.equals(decodeString(127 - View.combineMeasuredStates(0, 0), null, null, "").intern())) {
                    i = 5;
                } else {
                    i = -1;
                }
            } else if (hashCode == 1871097647) {
                if (className.equals(decodeString(TextUtils.lastIndexOf("", '0') + 128, null, null, "").intern())) {
                    flowCounter = (flowIndex + 33) % 128;
                    i = 3;
                } else {
                    i = -1;
                }
            } else if (hashCode == 2109755994) {
                if (className.equals(xorDecode("", 28807 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    i = 2;
                } else {
                    i = -1;
                }
            } else if (hashCode != 2128976055) {
                i = -1;
            } else {
                if (className.equals(xorDecode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 13151).intern())) {
                    i = 10;
                } else {
                    i = -1;
                }
            }
        } else if (className.equals(xorDecode("", View.resolveSizeAndState(0, 0, 0) + 2003).intern())) {
            int i3 = flowCounter + 117;
            flowIndex = i3 % 128;
            // Odd gives 109, which returns null; even gives 8 (PresageInterstitialCallback).
            if (i3 % 2 != 0) {
                i = 109;
            } else {
                i = 8;
            }
        } else {
            i = -1;
        }
        switch (i) {
            // Two distinct decoded names map to each of the two InterstitialActivity classes, so
            // codes 0/1 and 2/3 share a result.
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    public final Map<String, FunctionHandler> getFunctions() {
        HashMap<String, FunctionHandler> hashMap = new HashMap<>();
        hashMap.put(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null, "").intern(), new FunctionHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                // Ignores args and context; it may throw under the same parity rule as
                // getPresageInstance.
                return PresageAdapter.getPresageInstance();
            }
        });
        hashMap.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null, "").intern(), new FunctionHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                PresageAdapter.registerInterstitial((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        hashMap.put(xorDecode("", 53051 - TextUtils.getTrimmedLength("")).intern(), new FunctionHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                PresageAdapter.registerOptinVideo((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        // The counter is stepped only after all three handlers are registered.
        flowIndex = (flowCounter + 107) % 128;
        return hashMap;
    }

    // Decodes an obfuscated string through the cipher table, reading the input back to front.
    private static String decodeString(int index, String charSequence, int[] intSeq, String byteSeq) {
        try {
            // The input is reversed during decoding: for a length-3 input, position 0 reads the
            // element at index 2.
            byte[] byteArray = (byte[]) (byteSeq == null ? byteSeq : byteSeq.getBytes(""));
            char[] charArray = (char[]) (charSequence == null ? charSequence : charSequence.toCharArray());
            char[] table;
            int offset;
            char[] buffer;
            String str = "";
            // DecodeBuffer2's position and length are shared statics, so the lock keeps concurrent
            // decodes from interleaving their loop state.
            synchronized (DecodeBuffer2.lock) {
                table = cipherTable;
                offset = cipherOffset;
                if (useReverseDecode) {
                    buffer = new char[DecodeBuffer2.length = byteArray.length];
                    DecodeBuffer2.position = 0;
                    while (DecodeBuffer2.position < DecodeBuffer2.length) {
                        int i = DecodeBuffer2.position;
                        // The signed byte plus index picks the table slot. For example, byte 5
                        // with index 127 reads table[132], then subtracts offset 269, and the cast
                        // wraps the result into the char range.
                        buffer[i] = (char) (table[byteArray[(DecodeBuffer2.length - 1) - i] + index] - offset);
                        DecodeBuffer2.position++;
                    }
                    str = new String(buffer);
                } else if (useOffsetDecode) {
                    buffer = new char[DecodeBuffer2.length = charArray.length];
                    DecodeBuffer2.position = 0;
                    while (DecodeBuffer2.position < DecodeBuffer2.length) {
                        int i = DecodeBuffer2.position;
                        // Here the index is subtracted from each character instead of added, so
                        // one index value selects different table slots in the two branches.
                        buffer[i] = (char) (table[(charArray[DecodeBuffer2.length - 1 - i] - index)] - offset);
                        DecodeBuffer2.position++;
                    }
                    str = new String(buffer);
                } else {
                    buffer = new char[DecodeBuffer2.length = intSeq.length];
                    DecodeBuffer2.position = 0;
                    while (DecodeBuffer2.position < DecodeBuffer2.length) {
                        int i = DecodeBuffer2.position;
                        buffer[i] = (char) (table[(intSeq[DecodeBuffer2.length - 1 - i] - index)] - offset);
                        DecodeBuffer2.position++;
                    }
                    str = new String(buffer);
                }
                return str;
            }
        } catch (Throwable thrown) {
            // Any failure, including a missing charset or an out-of-range table index, propagates
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each character at position n is XORed with the low 16 bits of (key × n) XOR XOR_KEY; at
     * position 0 only XOR_KEY contributes. The key is stored in the shared XorCipher state, so the
     * lock serializes callers.
     */
    private static String xorDecode(String str, int i) {
        char[] buffer;
        char[] charArray = (char[]) (str == null ? str : str.toCharArray());
        int i2 = i;
        synchronized (XorCipher.lock) {
            XorCipher.key = i2;
            buffer = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                buffer[XorCipher.index] = (char) (charArray[XorCipher.index] ^ (XorCipher.key * XorCipher.index ^ XOR_KEY));
                XorCipher.index++;
            }
        }
        // The buffer is local, so building the String outside the lock is unaffected by other
        // threads.
        return new String(buffer);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
