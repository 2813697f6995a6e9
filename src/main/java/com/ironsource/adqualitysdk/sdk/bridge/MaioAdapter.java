/*
 * Connects the maio ad SDK to the AbstractAdapter framework. findClass turns a requested name into
 * one of the maio SDK classes: it switches on the name's hash and confirms the match with a string
 * that decodeChars builds at call time. getSdkVersion reports MaioAds' version. getFunctions
 * exposes one handler that passes its first argument through registerListener and setListener to
 * MaioAds.setMaioAdsListener. The static counters stateIndex and phase are shared and rewritten by
 * several methods. decodeChars reads the static alphabet and modulus and keeps its loop state in
 * static DecodeState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter
        extends AbstractAdapter
{
    /**
     * stateIndex and phase stay within 0 to 127, because each update sets one to the other plus a
     * constant modulo 128. For example, phase 0 in registerListener gives stateIndex (0 + 95) %
     * 128 = 95.
     */
    private static int stateIndex = 1;
    /**
     * modulus is the side length of the square grid that alphabet is read as: a char c sits at row
     * c / modulus and column c % modulus.
     */
    private static char modulus = '\006';
    private static int phase = 0;
    /**
     * alphabet is indexed by row * modulus + column, so any unequal pair needs entries up to that
     * position.
     */
    private static char[] alphabet = new char[0];

    public MaioAdapter(String paramString)
    {
        super(paramString);
    }

    // Decodes an obfuscated string using digraph substitution over the alphabet table.
    private static String decodeChars(int length, byte shift, String text)
    {
        char[] source = (char[]) ((text != null) ? text.toCharArray() : text);

        // The lock is needed because the loop index and the row and column values live in shared
        // static DecodeState fields, so two threads decoding at once would overwrite each other's
        // position.
        synchronized (DecodeState.lock)
        {
            char[] alpha = alphabet;
            char mod = modulus;
            // out has exactly length chars, so the length argument, not the size of text, sets the
            // size of the result.
            char[] out = new char[length];

            // An odd length leaves one trailing char with no partner, so it is only shifted down
            // by shift and length is cut by one. For example, a length of 7 decodes indexes 0 to 5
            // as three pairs and index 6 alone.
            if (length % 2 != 0)
            {
                length--;
                out[length] = (char)(source[length] - shift);
            }
            if (length > 1)
            {
                DecodeState.index = 0;
                while (DecodeState.index < length)
                {
                    DecodeState.cA = source[DecodeState.index];
                    DecodeState.cB = source[(DecodeState.index + 1)];
                    // A pair of identical chars has no grid position to swap, so both chars are
                    // only shifted down by shift.
                    if (DecodeState.cA == DecodeState.cB)
                    {
                        out[DecodeState.index] = (char)(DecodeState.cA - shift);
                        out[(DecodeState.index + 1)] = (char)(DecodeState.cB - shift);
                    }
                    else
                    {
                        // With modulus 6, char 14 gives row 2 and column 2, and char 20 gives row
                        // 3 and column 2, which sends the pair into the same-column branch below.
                        DecodeState.rowA = (DecodeState.cA / mod);
                        DecodeState.colA = (DecodeState.cA % mod);
                        DecodeState.rowB = (DecodeState.cB / mod);
                        DecodeState.colB = (DecodeState.cB % mod);
                        // For a shared column, only the rows are passed through ModularMath.reduce
                        // with the grid size and the columns are kept.
                        if (DecodeState.colA == DecodeState.colB)
                        {
                            DecodeState.rowA = MathUtils.ModularMath.reduce(DecodeState.rowA, mod, 1, mod);
                            DecodeState.rowB = MathUtils.ModularMath.reduce(DecodeState.rowB, mod, 1, mod);
                            int p1 = DecodeState.rowA * mod + DecodeState.colA;
                            int p2 = DecodeState.rowB * mod + DecodeState.colB;
                            out[DecodeState.index] = alpha[p1];
                            out[(DecodeState.index + 1)] = alpha[p2];
                        }
                        else if (DecodeState.rowA == DecodeState.rowB)
                        {
                            // For a shared row, the columns are adjusted instead and the rows are
                            // kept.
                            DecodeState.colA = MathUtils.ModularMath.reduce(DecodeState.colA, mod, 1, mod);
                            DecodeState.colB = MathUtils.ModularMath.reduce(DecodeState.colB, mod, 1, mod);
                            int p1 = DecodeState.rowA * mod + DecodeState.colA;
                            int p2 = DecodeState.rowB * mod + DecodeState.colB;
                            out[DecodeState.index] = alpha[p1];
                            out[(DecodeState.index + 1)] = alpha[p2];
                        }
                        else
                        {
                            // When both row and column differ, each char keeps its own row and
                            // takes the other char's column. With modulus 6, (row 1, column 4) and
                            // (row 3, column 0) read alpha[6] and alpha[22].
                            int p1 = DecodeState.rowA * mod + DecodeState.colB;
                            int p2 = DecodeState.rowB * mod + DecodeState.colA;
                            out[DecodeState.index] = alpha[p1];
                            out[(DecodeState.index + 1)] = alpha[p2];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(out);
        }
    }

    /**
     * Entry point called by the getFunctions handler; it sets stateIndex from phase and then hands
     * the listener to setListener.
     */
    public static void registerListener(MaioAdsListenerInterface paramMaioAdsListenerInterface)
    {
        int i = phase + 95;
        stateIndex = i % 128;
        int j = i % 2;
        setListener(paramMaioAdsListenerInterface);
        if (j == 0) {
            throw null;
        }
    }

    /**
     * The lookup has two steps. The hash switch and an equals check against a decoded name set an
     * index i, and the second switch maps i to a class. Names that match no case, or that share a
     * hash but fail equals, return null. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String paramString)
    {
        int i = -1;
        switch (paramString.hashCode())
        {
            default:
                break;
            case -1799290762:
                // For any key repeat delay below 65536 ms, shifting it right by 16 gives 0, so
                // this asks decodeChars for 7 chars.
                if (paramString.equals(decodeChars(7 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte)(96 - Drawable.resolveOpacity(0, 0)), "").intern())) {
                    i = 0;
                }
                break;
            case -1069735125:
                if (paramString.equals(decodeChars(15 - View.MeasureSpec.getSize(0), (byte)(104 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), "").intern()))
                {
                    int next = stateIndex + 61;
                    phase = next % 128;
                    // The chosen index depends on the counter's parity. With stateIndex 1, next is
                    // 62, which is even, so i is 5 (MaioAdsInstance). An odd next gives 3
                    // (HtmlBasedAdActivity).
                    if (next % 2 != 0) {
                        i = 3;
                    } else {
                        i = 5;
                    }
                }
                break;
            case -1455130644:
                if (paramString.equals(decodeChars(40 - (Process.myTid() >> 22), (byte)(86 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern()))
                {
                    i = 2;
                    stateIndex = ((phase + 45) % 128);
                }
                break;
            case -1303622385:
                if (paramString.equals(decodeChars(72 - AndroidCharacter.getMirror('0'), (byte)(30 + (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern())) {
                    i = 7;
                    stateIndex = ((phase + 65) % 128);
                }
                break;
            case -278703286:
                if (paramString.equals(decodeChars(15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte)(79 - TextUtils.getOffsetAfter("", 0)), "").intern()))
                {
                    phase = ((stateIndex + 117) % 128);
                    i = 6;
                }
                break;
            case 357386522:
                if (paramString.equals(decodeChars(19 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte)(57 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern())) {
                    i = 3;
                }
                break;
            case 1819361677:
                if (paramString.equals(decodeChars(20 - TextUtils.getTrimmedLength(""), (byte)(16777233 + Color.rgb(0, 0, 0)), "").intern())) {
                    i = 1;
                }
                break;
            case 1914325723:
            {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (paramString.equals(decodeChars(39 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (byte)(43 + Color.green(0)), "").intern()))
                {
                    i = 4;
                }
                break;
            }
        }
        Class localClass;
        // Two indexes can share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4 both
        // give HtmlBasedAdActivity.
        switch (i)
        {
            case 0:
                localClass = MaioAds.class;
                break;
            case 1:
            case 2:
                localClass = AdFullscreenActivity.class;
                break;
            case 3:
            case 4:
                localClass = HtmlBasedAdActivity.class;
                break;
            case 5:
                localClass = MaioAdsInstance.class;
                break;
            case 6:
                localClass = MaioAdsListener.class;
                break;
            case 7:
                localClass = MaioAdsListenerInterface.class;
                break;
            default:
                localClass = null;
                break;
        }

        return localClass;
    }

    @Override
    public final String getSdkVersion()
    {
        phase = ((stateIndex + 101) % 128);

        // The version string is returned exactly as MaioAds.getSdkVersion() gives it.
        String str = MaioAds.getSdkVersion();
        stateIndex = ((phase + 3) % 128);
        if (stateIndex % 2 == 0) {
            int fault = 85 / 0;
        }
        return str;
    }

    /**
     * The only place in this class that passes the listener to MaioAds.setMaioAdsListener.
     */
    private static void setListener(MaioAdsListenerInterface paramMaioAdsListenerInterface)
    {
        int i = phase + 121;
        stateIndex = i % 128;
        int j = i % 2;
        MaioAds.setMaioAdsListener(paramMaioAdsListenerInterface);
        if (j == 0) {
            throw null;
        }
        i = stateIndex + 63;
        phase = (i % 128);
        if (i % 2 != 0) {
            int fault = 49 / 0;
        }
    }

    /**
     * Builds a new single-entry map on each call. The handler casts element 0 of the argument
     * list, so an empty list throws IndexOutOfBoundsException and an element of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions()
    {
        AbstractAdapter.FunctionHandler listenerHandler = new AbstractAdapter.FunctionHandler()
        {
            @Override
            public Object call(List<Object> paramAnonymousList, CallContext paramAnonymousCallContext)
            {
                MaioAdapter.registerListener((MaioAdsListenerInterface)paramAnonymousList.get(0));
                return null;
            }
        };
        HashMap<String, AbstractAdapter.FunctionHandler> localHashMap = new HashMap<String, AbstractAdapter.FunctionHandler>();
        // Long.signum of elapsedRealtime is 1 once the clock is past zero, which makes the shift
        // 97.
        String str = decodeChars(18 + KeyEvent.normalizeMetaState(0), (byte)(96 + Long.signum(SystemClock.elapsedRealtime())), "").intern();
        localHashMap.put(str, listenerHandler);
        phase = ((stateIndex + 9) % 128);
        return localHashMap;
    }
}
