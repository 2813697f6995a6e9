/*
 * Holds one ad's data, read once from a JSONObject: a name, a numeric ad type, an extras object, a
 * list of URL strings, a tracking URL and a session id. The constructor looks up each value under
 * a key built by the private decode routine and stores it in a private field. Strings pass through
 * StringPool so that equal values share one instance. After construction the object is only read,
 * through getters. Two static counters, flowState and flowMirror, are shared by every instance and
 * rewritten by every getter, but no returned value depends on them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdData {
    // Control-flow state counters.
    private static int flowState = 1;
    private static int flowMirror;
    // Mixing values for the string decoder.
    private static char cipherChar = '\u1ea2';
    /**
     * XOR-ed into every output char of decode, together with cipherInt and cipherChar, after the
     * key-stream char is applied.
     */
    private static long cipherLong;
    private static int cipherInt;
    /**
     * Stays UNKNOWN when the JSON holds no type, or only an empty one.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String name;
    private JSONObject extras;
    private List<String> urls;
    private String trackingUrl;
    private String sessionId;

    public AdData(JSONObject jsonObject) {
        // optString is used, so a missing key gives the library default instead of an exception,
        // and the result is pooled through StringPool.
        this.name = StringPool.internString(jsonObject.optString(decode("",
                -1 - ExpandableListView.getPackedPositionChild(0L),
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42946), "\0\0\0\0", "")
                .intern()));
        float minVolume = AudioTrack.getMinVolume();
        // The ad type arrives as a string and is only converted further down.
        String typeName = StringPool.internString(jsonObject.optString(decode("",
                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, (char) (64525 - TextUtils.getOffsetBefore("", 0)),
                "\0\0\0\0", "").intern()));
        // TextUtils.isEmpty is true for null or zero length, so an absent type leaves adType at
        // UNKNOWN.
        if (!TextUtils.isEmpty(typeName)) {
            // A non-empty string that is not a decimal int makes Integer.parseInt throw
            // NumberFormatException out of the constructor; otherwise ISAdQualityAdType.fromInt
            // maps the number.
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(typeName));
        }
        // optJSONObject gives null when the key is missing or holds no object, so getExtras can
        // return null.
        this.extras = jsonObject.optJSONObject(decode("", View.resolveSizeAndState(0, 0, 0),
                (char) (4380 - (ViewConfiguration.getEdgeSlop() >> 16)), "\0\0\0\0", "")
                .intern());
        // A new ArrayList is passed as the third argument on every construction, so no two
        // instances share that list.
        this.urls = JsonUtils.getStringList(jsonObject,
                decode("", Color.red(0),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "\0\0\0\0", "").intern(),
                new ArrayList());
        float complexToFloat = TypedValue.complexToFloat(0);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        // Read and pooled the same way as the name.
        this.trackingUrl = StringPool.internString(jsonObject.optString(decode("",
                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1), "\0\0\0\0",
                "").intern()));
        this.sessionId = StringPool.internString(jsonObject.optString(decode("",
                -16777216 - Color.rgb(0, 0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 32376), "\0\0\0\0",
                "").intern()));
    }

    /**
     * Updates the shared counter and returns the field, which may be empty when the JSON lacked
     * the key.
     */
    public final String getSessionId() {
        int i = flowState + 31;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sessionId;
    }

    public final List<String> getUrls() {
        int i = flowState + 3;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return urls;
    }

    public final JSONObject getExtras() {
        int i = flowMirror;
        JSONObject result = extras;
        int i1 = i + 37;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns UNKNOWN unless the constructor found and parsed a type.
     */
    public final ISAdQualityAdType getAdType() {
        int i = flowState;
        ISAdQualityAdType result = adType;
        flowMirror = (i + 105) % 128;
        return result;
    }

    public final String getTrackingUrl() {
        int i = flowState + 85;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return trackingUrl;
    }

    public final String getName() {
        int i = flowMirror = (flowState + 65) % 128;
        String result = this.name;
        flowState = (i + 3) % 128;
        return result;
    }

    // Decodes an encoded string constant with a linear congruential key stream.
    private static String decode(String input, int offset, char seed, String state, String key) {
        // All three inputs become fresh char arrays. Key and state must hold at least four chars
        // each, because every index below is taken mod 4, and the output has exactly as many chars
        // as the input.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        // The lock is held for the whole loop because the loop index and current char live in
        // static CipherState2 fields that are shared with every other user of that lock.
        synchronized (CipherState2.lock) {
            // Work is done on clones so that the seed and offset changes below affect only the
            // working copies.
            char[] keyBuffer = (char[]) keyChars.clone();
            char[] stateBuffer = (char[]) stateChars.clone();
            // Before any output is made, the seed is folded into the first key char and the offset
            // is added to the third state char.
            keyBuffer[0] = (char) (seed ^ keyBuffer[0]);
            stateBuffer[2] += (char) offset;
            int length = inputChars.length;
            char[] output = new char[length];
            CipherState2.index = 0;
            while (true) {
                int position = CipherState2.index;
                if (position >= length) {
                    return new String(output);
                }
                // Example: at position 5 the step reads keyBuffer[1] and stateBuffer[3], then
                // rewrites slot (5+3)%4 = 0 of both buffers, so each step changes what the later
                // ones read.
                int keyPointer = (position + 2) % 4;
                int tablePointer = (position + 3) % 4;
                int product = keyBuffer[position % 4] * 32718;
                char stateValue = stateBuffer[keyPointer];
                // The new stream char is the key char times 32718 plus the state char, reduced mod
                // 65535.
                char current = (char) ((product + stateValue) % 65535);
                CipherState2.current = current;
                // The quotient of the same kind of product becomes the next state value, carrying
                // into later steps.
                stateBuffer[tablePointer] = (char) ((keyBuffer[tablePointer] * 32718 + stateValue) / 65535);
                keyBuffer[tablePointer] = current;
                int outIndex = CipherState2.index;
                // The output char is the stream char XOR the input char XOR the three static
                // mixing values.
                output[outIndex] = (char) (int) (current ^ inputChars[outIndex] ^ cipherLong ^ cipherInt ^ cipherChar);
                CipherState2.index = outIndex + 1;
            }
        }
    }
}
