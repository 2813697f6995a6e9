/*
 * Connects the Ogury ad SDK to AbstractAdapter. findClass turns a name into one of seven Ogury
 * classes by matching its hash and a decoded string. getSdkVersion reports Ogury.getSdkVersion(),
 * or null if that call throws. getFunctions exposes two handlers, one for interstitial ads and one
 * for rewarded ads; each goes through a public static method and then a private one that calls
 * setListener on the ad object. Names are built at call time by decodeText, a 16-round cipher over
 * two-char blocks keyed by keyA to keyD, or by decodeString, a reverse table lookup. Both decoders
 * hold a lock because their loop state lives in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryAdapter
        extends AbstractAdapter
{
    /**
     * phase and turn stay within 0 to 127, because each is set from the other plus a constant
     * modulo 128.
     */
    private static int phase = 1;
    private static int turn = 0;
    /**
     * useBytes and useChars choose which input decodeString reads: the hexString bytes first, then
     * the chars of str, and the int array only when both flags are false.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * offset is subtracted from every table entry that decodeString picks.
     */
    private static int offset = 54;

    private static char[] table = new char[0];
    /**
     * keyA to keyD are the four key words mixed into each decodeText round, so changing any one of
     * them changes every name that decodeText builds.
     */
    private static char keyA = '\uFB62';
    private static char keyB = '\uF0B1';
    private static char keyC = '\u1ECB';
    private static char keyD = '\u4BBB';

    public OguryAdapter(String paramString)
    {
        super(paramString);
    }

    // Decodes an obfuscated string block by block with a 16-round Feistel cipher.
    private static String decodeText(String paramString, int paramInt)
    {
        char[] arrayOfChar1 = (char[]) (paramString != null ? paramString.toCharArray() : paramString);
        synchronized (ScratchBinding.lock)
        {
            // The input is read two chars at a time, so its length must be even. The output buffer
            // matches the input, and the final string keeps only paramInt chars, so paramInt must
            // not exceed the input length.
            char[] arrayOfChar2 = new char[arrayOfChar1.length];

            char[] tempBlock = new char[2];
            for (ScratchBinding.index = 0; ScratchBinding.index < arrayOfChar1.length; ScratchBinding.index += 2)
            {
                tempBlock[0] = arrayOfChar1[ScratchBinding.index];
                tempBlock[1] = arrayOfChar1[(ScratchBinding.index + 1)];
                // i is the round constant. It starts at 58224 and drops by 40503 each round, so
                // round two uses 17721.
                int i = 58224;
                for (int j = 0; j < 16; j++)
                {
                    // Each round first updates the second char from a mix of the first char and
                    // then updates the first char from the new second one, undoing a TEA-style
                    // round; the char casts keep each result to 16 bits.
                    tempBlock[1] = ((char)(tempBlock[1] - (tempBlock[0] + i ^ (tempBlock[0] << 4) + keyA ^ (tempBlock[0] >>> 5) + keyC)));
                    tempBlock[0] = ((char)(tempBlock[0] - (tempBlock[1] + i ^ (tempBlock[1] << 4) + keyD ^ (tempBlock[1] >>> 5) + keyB)));
                    i -= 40503;
                }
                arrayOfChar2[ScratchBinding.index] = tempBlock[0];
                arrayOfChar2[(ScratchBinding.index + 1)] = tempBlock[1];
            }
            return new String(arrayOfChar2, 0, paramInt);
        }
    }

    /**
     * Called by the rewarded handler; it sets turn from phase and hands the ad and listener to
     * registerRewardedListener.
     */
    public static void setRewardedListener(OguryRewardedAd ogRewardedAd, OguryRewardedAdListener paramOguryRewardedAdListener)
    {
        turn = ((phase + 53) % 128);
        registerRewardedListener(ogRewardedAd,paramOguryRewardedAdListener);
        int i = turn + 9;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called by the interstitial handler; it passes the ad and listener on to
     * setInterstitialListener.
     */
    public static void registerInterstitialListener(OguryInterstitialAd ogInterstitialAd, OguryInterstitialAdListener paramOguryInterstitialAdListener)
    {
        int i = phase + 105;
        turn = i % 128;
        int j = i % 2;
        setInterstitialListener(ogInterstitialAd, paramOguryInterstitialAdListener);
        if (j != 0)
        {
            throw null;
        }
        i = phase + 95;
        turn = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Any Throwable from Ogury.getSdkVersion() is caught and null is returned, so callers must
     * handle a null version.
     */
    @Override
    public final String getSdkVersion()
    {
        phase = ((turn + 79) % 128);
        try
        {
            String str = Ogury.getSdkVersion();
            turn = ((phase + 99) % 128);
            return str;
        }
        catch (Throwable localThrowable) {}
        return null;
    }

    /**
     * Uses the same two steps as the other adapters: the hash and a decoded-name check set an
     * index, and the index picks a class. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String paramString)
    {
        int i = -1;
        turn = ((phase + 63) % 128);
        switch (paramString.hashCode())
        {
            default:
                break;
            case -1704786309:
                if (paramString.equals(decodeText("", 19 - TextUtils.lastIndexOf("", '0')).intern()))
                {
                    i = 1;
                }
                break;
            case -734879533:
                if (paramString.equals(decodeText("", View.MeasureSpec.makeMeasureSpec(0, 0) + 11).intern())) {
                    i = 7;
                }
                break;
            case 76142724:
                if (paramString.equals(decodeString(127 - TextUtils.getCapsMode("", 0, 0), null, null, "").intern())) {
                    i = 2;
                }
                break;
            case 82913255:
                if (paramString.equals(decodeText("", 27 - Color.green(0)).intern())) {
                    i = 4;
                }
                break;
            case 186993737:
                if (paramString.equals(decodeString(127 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, null, "").intern())) {
                    // With phase 1, next is 70, which is even, so i is 6
                    // (OguryRewardedAdListener). An odd next sets i to 60, which the second switch
                    // sends to its default, null.
                    int next = phase + 69;
                    turn = next % 128;
                    i = (next % 2 != 0) ? 60 : 6;
                }
                break;
            case 1169123445:
            {
                // PointF.length(0, 0) is the hypotenuse of a zero vector, 0, so the signum term is
                // 0 and the length is 15.
                float length = PointF.length(0.0F, 0.0F);
                if (paramString.equals(decodeText("", 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()))
                {
                    i = 5;
                }
                break;
            }
            case 1789379091:
                if (paramString.equals(decodeText("", Color.red(0) + 19).intern()))
                {
                    turn = ((phase + 65) % 128);
                    i = 3;
                }
                break;
            case 1866202823:
                if (paramString.equals(decodeString(126 - TextUtils.lastIndexOf("", '0'), null, null, "").intern())) {
                    i = 0;
                }
                break;
        }
        Class localClass;
        // Indexes 0 and 1 both resolve to InterstitialActivity, and any unmatched name gives null.
        switch (i)
        {
            default:
                localClass = null;
                break;
            case 0:
            case 1:
                localClass = InterstitialActivity.class;
                break;
            case 2:
                localClass = Ogury.class;
                break;
            case 3:
                localClass = OguryInterstitialAd.class;
                break;
            case 4:
                localClass = OguryInterstitialAdListener.class;
                break;
            case 5:
                localClass = OguryRewardedAd.class;
                break;
            case 6:
                localClass = OguryRewardedAdListener.class;
                break;
            case 7:
                localClass = OguryReward.class;
        }
        return localClass;
    }

    /**
     * Builds a new map with two entries on each call. Both handlers cast elements 0 and 1 of the
     * argument list to the ad and its listener, so a shorter list or wrong types throw.
     */
    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions()
    {
        HashMap<String, AbstractAdapter.FunctionHandler> localHashMap

                 = new HashMap<String, AbstractAdapter.FunctionHandler>();
        String str = decodeString(
                127 - Gravity.getAbsoluteGravity(0, 0), null, null, ""
        ).intern();
        localHashMap.put(
                str,
                new AbstractAdapter.FunctionHandler() {
                    @Override
                    public Object call(List<Object> args, CallContext ci)
                    {
                        registerInterstitialListener((OguryInterstitialAd)args.get(0), (OguryInterstitialAdListener)args
                                .get(1));
                        return null;
                    }
                }
        );
        localHashMap.put(
                decodeText("", 20 + Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern(), new AbstractAdapter.FunctionHandler() {
                    @Override
                    public Object call(List<Object> args, CallContext ci)
                    {
                        setRewardedListener((OguryRewardedAd)args.get(0), (OguryRewardedAdListener)args.get(1));
                        return null;
                    }
                }
        );
        turn = ((phase + 103) % 128);
        return localHashMap;
    }

    /**
     * Attaches the listener to the given ad; a null ad throws NullPointerException.
     */
    private static void setInterstitialListener(OguryInterstitialAd ogInterstitialAd, OguryInterstitialAdListener ogInterstitialAdListener)
    {
        int i = turn + 89;
        phase = i % 128;
        int j = i % 2;
        ogInterstitialAd.setListener(ogInterstitialAdListener);

        if (j == 0)
        {
            throw null;
        }
    }

    // Decodes an obfuscated string by reverse lookup of its indexes in the table.
    private static String decodeString(int length, String str, int[] arrayIndexes, String hexString)
    {
        // Each branch reads its input backwards, so output index k comes from input index length -
        // 1 - k; with three inputs, output 0 uses input 2. The byte branch adds the length
        // argument to each value before the table lookup, while the char and int branches subtract
        // it.
        try
        {
            byte[] temp = (byte[]) (hexString != null ? hexString.getBytes("") : hexString);
            char[] charIndexes = (char[]) (str != null ? str.toCharArray() : str);
            synchronized (TableState.lock)
            {
                char[] table = OguryAdapter.table;
                int offset = OguryAdapter.offset;
                if (useBytes)
                {
                    char[] result = new char[TableState.length = temp.length];
                    for (TableState.index = 0; TableState.index < TableState.length; TableState.index += 1) {
                        result[TableState.index] = (char)(table[(temp[(TableState.length - 1 - TableState.index)] + length)] - offset);
                    }
                    return new String(result);
                }
                if (useChars)
                {
                    char[] c = new char[TableState.length = charIndexes.length];
                    for (TableState.index = 0; TableState.index < TableState.length; TableState.index += 1) {
                        c[TableState.index] = (char)(table[(charIndexes[(TableState.length - 1 - TableState.index)] - length)] - offset);
                    }
                    return new String(c);
                }
                char[] result = new char[TableState.length = arrayIndexes.length];
                for (TableState.index = 0; TableState.index < TableState.length;) {
                    result[TableState.index] = (char)(table[(arrayIndexes[(TableState.length - 1 - TableState.index)] - length)] - offset);
                    TableState.index += 1;
                }

                return new String(result);
            }
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves through rethrowUnchecked unwrapped, so callers
            // see the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    private static void registerRewardedListener(OguryRewardedAd ogRewardedAd, OguryRewardedAdListener paramOguryRewardedAdListener)
    {
        int i = turn + 113;
        phase = i % 128;
        int j = i % 2;
        ogRewardedAd.setListener(paramOguryRewardedAdListener);
        if (j == 0) {
            throw null;
        }
        i = turn + 21;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original object is thrown as it is. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
