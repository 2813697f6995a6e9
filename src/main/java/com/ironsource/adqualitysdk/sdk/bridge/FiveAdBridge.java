/*
 * Exposes a chosen set of FiveAd SDK calls to a string-keyed dispatch layer built on
 * AbstractAdapter. findClass turns a requested name into a FiveAd class object, using a hash
 * switch followed by an equality check. getFunctions builds a map from decoded names to handlers;
 * each handler casts its list arguments and forwards them to a public static wrapper, which calls
 * a private helper that makes the actual SDK call. Names are decoded at run time by decryptXor and
 * decryptChars, which share static index and key fields and so run inside synchronized blocks.
 * Most wrappers and helpers also update the static counters branchState and branchCounter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless adapter apart from the static counters and decoding tables; every SDK-facing member is
 * static, so one instance only supplies findClass, getFunctions and getSdkVersion to the
 * AbstractAdapter machinery.
 */
public final class FiveAdBridge extends AbstractAdapter {
    // Counters that drive the branch checks scattered through the methods below.
    private static int branchState = 1;
    /**
     * Paired with branchState; each update takes a sum modulo 128, so both stay in 0..127 once
     * written (for example 1 + 55 = 56, and 56 % 128 = 56).
     */
    private static int branchCounter = 0;
    /**
     * Mixed into every character decoded by decryptXor; only its low 16 bits survive the cast to
     * char.
     */
    private static long xorKey = 2243727567463937765L;
    /**
     * Source table for decryptChars, which copies a slice of it chosen by the offset and length in
     * its params array.
     */
    private static char[] charTable = {};

    /**
     * The string is handed unchanged to AbstractAdapter; this class keeps no copy of it.
     */
    public FiveAdBridge(String str) {
        super(str);
    }

    /**
     * Reads the ad's tag directly from the FiveAdInterface; tagOf is the public entry point that
     * reaches it.
     */
    private static String getTag(FiveAdInterface fiveAdInterface) {
        int i = branchState + 55;
        branchCounter = i % 128;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        branchCounter = (branchState + 17) % 128;
        return fiveAdTag;
    }

    /**
     * Fetches the creative type from the ad object; creativeTypeOf is the public caller and
     * returns this value unchanged.
     */
    private static com.five_corp.ad.CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = branchCounter + 121;
        branchState = i % 128;
        int i2 = i % 2;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        if (i2 == 0) {
            int i3 = 6 / 0;
        }
        return creativeType;
    }

    /**
     * Public route to the SDK singleton, used by the handler registered in getFunctions that
     * ignores its arguments; the real lookup happens in getSingleton.
     */
    public static com.five_corp.ad.FiveAd getFiveAd() {
        int i = branchState + 63;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getSingleton();
            throw null;
        }
        FiveAd fiveAd = getSingleton();
        branchCounter = (branchState + 47) % 128;
        return fiveAd;
    }

    /**
     * Returns the ad parameter string held by the ad object; adParameterOf is the public wrapper
     * around it.
     */
    private static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = branchCounter + 103;
        branchState = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getAdParameter();
            throw null;
        }
        return fiveAdInterface.getAdParameter();
    }

    /**
     * Reads back whatever listener is currently installed on the ad, for example one set earlier
     * through bindListener.
     */
    private static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        branchCounter = (branchState + 17) % 128;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i = branchCounter + 13;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Public wrapper that exposes getListener to the function map; the listener comes straight
     * from the ad object.
     */
    public static com.five_corp.ad.FiveAdListener getAdListener(FiveAdInterface fiveAdInterface) {
        branchCounter = (branchState + 15) % 128;
        FiveAdListener listener = getListener(fiveAdInterface);
        branchState = (branchCounter + 3) % 128;
        return listener;
    }

    /**
     * Public wrapper for getCreativeType, registered in getFunctions under a decoded name.
     */
    public static com.five_corp.ad.CreativeType creativeTypeOf(FiveAdInterface fiveAdInterface) {
        int i = branchState + 15;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getCreativeType(fiveAdInterface);
            throw null;
        }
        CreativeType creativeType = getCreativeType(fiveAdInterface);
        int i2 = branchState + 11;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 6 / 0;
        }
        return creativeType;
    }

    /**
     * Public wrapper returning the ad's tag through getTag.
     */
    public static String tagOf(FiveAdInterface fiveAdInterface) {
        branchState = (branchCounter + 75) % 128;
        String tag = getTag(fiveAdInterface);
        branchCounter = (branchState + 41) % 128;
        return tag;
    }

    /**
     * Takes a FiveAdCustomLayout rather than a FiveAdInterface, because the advertiser name is
     * read from the custom layout type.
     */
    public static String advertiserNameOf(FiveAdCustomLayout fiveAdCustomLayout) {
        branchState = (branchCounter + 33) % 128;
        String advertiserName = getAdvertiserName(fiveAdCustomLayout);
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 != 0) {
            return advertiserName;
        }
        int i2 = 8 / 0;
        return advertiserName;
    }

    /**
     * Public wrapper returning the ad parameter string through getAdParameter.
     */
    public static String adParameterOf(FiveAdInterface fiveAdInterface) {
        branchCounter = (branchState + 37) % 128;
        String adParameter = getAdParameter(fiveAdInterface);
        int i = branchState + 29;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
        return adParameter;
    }

    /**
     * Reads the slot identifier from the ad object; slotIdOf is the public caller.
     */
    private static String getSlotId(FiveAdInterface fiveAdInterface) {
        branchCounter = (branchState + 19) % 128;
        String slotId = fiveAdInterface.getSlotId();
        int i = branchState + 75;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return slotId;
    }

    /**
     * Single place where FiveAd.getSingleton() is invoked; getFiveAd forwards its result.
     */
    private static FiveAd getSingleton() {
        branchState = (branchCounter + 85) % 128;
        FiveAd singleton = FiveAd.getSingleton();
        int i = branchCounter + 121;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return singleton;
    }

    /**
     * Public wrapper that extracts the application id from a FiveAdConfig through getAppId.
     */
    public static String appIdOf(FiveAdConfig fiveAdConfig) {
        branchState = (branchCounter + 95) % 128;
        String appId = getAppId(fiveAdConfig);
        int i = branchCounter + 61;
        branchState = i % 128;
        if (i % 2 != 0) {
            return appId;
        }
        int i2 = 15 / 0;
        return appId;
    }

    /**
     * Installs a load listener on the ad through setLoadListener; the handler in getFunctions
     * passes list element 1 as the listener.
     */
    public static void bindLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = branchState + 95;
        branchCounter = i % 128;
        int i2 = i % 2;
        setLoadListener(fiveAdInterface, fiveAdLoadListener);
        if (i2 != 0) {
            throw null;
        }
        int i4 = branchCounter + 95;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 96 / 0;
        }
    }

    /**
     * Public wrapper returning the slot id through getSlotId.
     */
    public static String slotIdOf(FiveAdInterface fiveAdInterface) {
        int i = branchState + 25;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getSlotId(fiveAdInterface);
            throw null;
        }
        String slotId = getSlotId(fiveAdInterface);
        branchState = (branchCounter + 117) % 128;
        return slotId;
    }

    /**
     * Public wrapper that replaces the ad's general listener through setListener; getAdListener
     * reads it back.
     */
    public static void bindListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        branchCounter = (branchState + 95) % 128;
        setListener(fiveAdInterface, fiveAdListener);
        branchState = (branchCounter + 3) % 128;
    }

    /**
     * Calls setListener on the ad object itself, so the new listener replaces the previous one at
     * the SDK level.
     */
    private static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        branchState = (branchCounter + 75) % 128;
        fiveAdInterface.setListener(fiveAdListener);
        branchState = (branchCounter + 49) % 128;
    }

    /**
     * Public wrapper that installs a view event listener through setViewEventListener.
     */
    public static void bindViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        branchState = (branchCounter + 15) % 128;
        setViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        branchCounter = (branchState + 77) % 128;
    }

    /**
     * Resolves a requested name in two stages: the first switch uses the string's hash code to
     * pick one candidate and confirms it with equals, so a hash collision cannot return the wrong
     * class; the second switch maps the chosen code to a class literal. Any miss sets c to 65535,
     * which reaches the default branch and returns null.
     */
    @Override
    public final Class findClass(String str) {
        // The starting value 12 matters: the -962125644 case leaves c unchanged on a match, so
        // that name resolves to FiveAdViewEventListener through case '\f'.
        char c = '\f';
        switch (str.hashCode()) {
            case -1836618638:
                // Both this case and the -735613671 case set c to 14, so two different names
                // resolve to AdActivity.
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case -1782131271:
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    branchCounter = (branchState + 41) % 128;
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case -962125644:
                if (str.equals(decryptXor("", 52667 + View.getDefaultSize(0, 0)).intern())) {
                    break;
                }
                c = 65535;
                break;
            case -939888073:
                if (str.equals(decryptXor("", View.resolveSize(0, 0) + 60779).intern())) {
                    branchCounter = (branchState + 51) % 128;
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -853874964:
                if (str.equals(decryptChars("", false, new int[0]).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -735613671:
                if (!str.equals(decryptChars("", false, new int[0]).intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 14;
                    break;
                }
            case -624329424: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decryptXor("", 51284 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            }
            case -295916403:
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    branchState = (branchCounter + 13) % 128;
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case -189625759:
                if (str.equals(decryptChars("", false, new int[0]).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -6611420:
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 636996201:
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 890103511:
                if (str.equals(decryptChars("", false, new int[0]).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1252059573:
                if (str.equals(decryptXor("", KeyEvent.normalizeMetaState(0) + 1171).intern())) {
                    branchCounter = (branchState + 75) % 128;
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 1508614908:
                if (str.equals(decryptXor("", 59611 + (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    int i = branchState + 41;
                    branchCounter = i % 128;
                    c = i % 2 != 0 ? (char) 106 : '\n';
                    break;
                }
                c = 65535;
                break;
            case 1835584239:
                if (str.equals(decryptChars("", true, new int[0]).intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1942443945:
                if (str.equals(decryptXor("", TextUtils.getOffsetAfter("", 0) + 54941).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 2104624789:
                if (str.equals(decryptXor("", 10889 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Codes 3 and 4 share FiveAdCustomLayout and codes 13 and 14 share AdActivity; no
        // first-switch case produces 13.
        switch (c) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case '\b':
                return FiveAdListener.class;
            case '\t':
                return FiveAdVideoReward.class;
            case '\n':
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case '\f':
                return FiveAdViewEventListener.class;
            case '\r':
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // Reached for 65535 and for any other code without a class, so callers must handle a
            // null result.
            default:
                return null;
        }
    }

    /**
     * Each entry's handler casts list elements by position, so callers must pass arguments in the
     * order and types the wrapper expects; a wrong type raises ClassCastException, and a short
     * list raises IndexOutOfBoundsException from list.get. Keys are decoded and interned each time
     * the map is built, and a later put with an equal key would replace an earlier handler.
     */
    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        // A fresh map is built on every call, so callers may keep or change the returned map
        // without affecting later calls.
        HashMap hashMap = new HashMap();
        hashMap.put(decryptChars("", false, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Expects exactly one argument at index 0, a FiveAdConfig; any further elements
                // are ignored.
                return FiveAdBridge.appIdOf((FiveAdConfig) list.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decryptXor("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29100).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.slotIdOf((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptChars("", true, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.tagOf((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptXor("", 33852 + TextUtils.indexOf("", '0', 0, 0)).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.creativeTypeOf((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptXor("", 37088 + TextUtils.lastIndexOf("", '0')).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.adParameterOf((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptChars("", true, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAdListener((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptChars("", true, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Setter handlers take two arguments, the ad at index 0 and the listener at index
                // 1, and return null because the wrapped call has no result.
                FiveAdBridge.bindListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptXor("", 16704 + TextUtils.lastIndexOf("", '0')).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Ignores both the argument list and the call context and returns the SDK
                // singleton.
                return FiveAdBridge.getFiveAd();
            }
        });
        hashMap.put(decryptChars("", true, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return FiveAdBridge.advertiserNameOf((FiveAdCustomLayout) list.get(0));
            }
        });
        hashMap.put(decryptChars("", false, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                FiveAdBridge.bindLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptChars(null, true, new int[0]).intern(), new AbstractAdapter.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                FiveAdBridge.bindViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        int i = branchCounter + 11;
        branchState = i % 128;
        if (i % 2 != 0) {
            return hashMap;
        }
        int i2 = 34 / 0;
        return hashMap;
    }

    /**
     * Forwards the load listener straight to the ad object; bindLoadListener is its only caller
     * here.
     */
    private static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        branchCounter = (branchState + 17) % 128;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        int i = branchCounter + 33;
        branchState = i % 128;
        if (i % 2 == 0) {
            int i2 = 29 / 0;
        }
    }

    /**
     * Reports the SDK's semantic version string from FiveAd.getSdkSemanticVersion rather than a
     * version held by this adapter.
     */
    @Override
    public final String getSdkVersion() {
        int i = branchCounter + 95;
        branchState = i % 128;
        if (i % 2 != 0) {
            return FiveAd.getSdkSemanticVersion();
        }
        FiveAd.getSdkSemanticVersion();
        throw null;
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave a method that declares
     * no checked exceptions; it never returns, and callers write "throw rethrow(th)" only to
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Decodes by XOR-ing each character with key times its position and with xorKey, keeping the
     * low 16 bits. At index 0 the position term is zero, so the first character depends only on
     * xorKey.
     */
    private static String decryptXor(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // XorCipher.key and XorCipher.index are shared static fields, so the lock stops concurrent
        // decodes from overwriting each other's position and key partway through the loop.
        synchronized (XorCipher.lock) {
            XorCipher.key = i;
            char[] decoded = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                decoded[XorCipher.index] = (char) (charArray[XorCipher.index] ^ (XorCipher.key * XorCipher.index) ^ xorKey);
                XorCipher.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * params holds offset, length, delta and rotation, in that order. The steps run in a fixed
     * order: copy a slice of charTable, optionally rebuild it from the bytes of str, rotate,
     * optionally reverse, then subtract delta. Changing that order changes the output.
     */
    private static String decryptChars(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            // ArrayCipherState.index is shared static state, so decoding must run under this lock
            // for the same reason as in decryptXor.
            synchronized (ArrayCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = FiveAdBridge.charTable;
                char[] chars = new char[length];
                // The slice runs from offset for length characters; an offset plus length beyond
                // charTable makes arraycopy throw, and that exception leaves through the catch
                // below.
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.index = 0;
                    char c = 0;
                    while (ArrayCipherState.index < length) {
                        // Each output is twice the table character plus the byte flag minus the
                        // previous output, with the running value starting at 0. For example,
                        // table {5, 7} with flags {1, 0} gives 11 first (10 + 1 - 0) and then 3
                        // (14 - 11).
                        if (bytes[ArrayCipherState.index] == 1) {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) + 1 - c);
                        } else {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - c);
                        }
                        c = decoded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation positions: with length 5 and rotation 2, {a,b,c,d,e}
                // becomes {c,d,e,a,b}, because a and b are copied to indexes 3 and 4 and c, d, e
                // to indexes 0 to 2. The copy is needed because source and destination would
                // otherwise overlap.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Applied after rotation, so with reverse set the example {c,d,e,a,b} becomes
                // {b,a,e,d,c}.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = chars[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as delta, from every character, and only
                // when delta is positive; a zero or negative delta leaves the characters as they
                // are.
                if (delta > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - params[2]);
                        ArrayCipherState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads the advertiser name from the custom layout object; advertiserNameOf is the public
     * wrapper.
     */
    private static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = branchCounter + 53;
        branchState = i % 128;
        if (i % 2 == 0) {
            fiveAdCustomLayout.getAdvertiserName();
            throw null;
        }
        return fiveAdCustomLayout.getAdvertiserName();
    }

    /**
     * Forwards the view event listener to the ad object; bindViewEventListener is its only caller
     * here.
     */
    private static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = branchCounter + 1;
        branchState = i % 128;
        int i2 = i % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (i2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the public appId field of the config object directly instead of calling a getter.
     */
    private static String getAppId(FiveAdConfig fiveAdConfig) {
        branchCounter = (branchState + 71) % 128;
        String str = fiveAdConfig.appId;
        branchState = (branchCounter + 119) % 128;
        return str;
    }
}
