/*
 * Pairs a JSON object with a string id, a random UUID when none is given, and serializes both into
 * a new JSON object under two keys built by decodeField. decodeField turns char pairs through 16
 * rounds keyed by four static chars, and its output lengths come from system configuration values.
 * toJson, getData and getId step the shared static counters opCounter and stateFlag modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentifiedPayload {
    private JSONObject data;
    private String id;
    /**
     * Round keys for decodeField: keyC and keyA feed the update of each pair's second char, keyB
     * and keyD the update of its first.
     */
    private static char keyB = '\u363a';
    private static char keyD = '\u3cbd';
    private static char keyC = '\u412a';
    /**
     * Counters shared by toJson, getData and getId; each update takes % 128, so they stay in 0 to
     * 127.
     */
    private static int opCounter = 0;
    private static char keyA = '\u0d8d';
    private static int stateFlag = 1;

    // Decrypts char pairs with a 16-round block cipher and keeps the first `len` chars.
    private static String decodeField(String encrypted, int len) {
        // Each step reads index and index + 1, so the input must have even length;
        // ScratchBinding's shared index is only touched under its lock.
        char[] input = (encrypted != null) ? encrypted.toCharArray() : null;
        synchronized (ScratchBinding.lock) {
            char[] out = new char[input.length];
            ScratchBinding.index = 0;
            char[] pair = new char[2];
            while (ScratchBinding.index < input.length) {
                pair[0] = input[ScratchBinding.index];
                pair[1] = input[ScratchBinding.index + 1];
                // Every pair restarts from the same sum; each round first rewrites the second char
                // from the first, then the first from the new second, and lowers sum by 40503.
                int sum = 58224;
                for (char i = 0; i < 16; i = (char) (i + 1)) {
                    char r = pair[0];
                    char key = pair[1];
                    char next = (char) (key - (((r + sum) ^ ((r << 4) + keyC)) ^ ((r >>> 5) + keyA)));
                    pair[1] = next;
                    int mixed = (next + sum) ^ ((next << 4) + keyB);
                    pair[0] = (char) (r - (((next >>> 5) + keyD) ^ mixed));
                    sum -= 40503;
                }
                out[ScratchBinding.index] = pair[0];
                out[ScratchBinding.index + 1] = pair[1];
                ScratchBinding.index += 2;
            }
            // Only the first len chars are kept, so len must not exceed the input length.
            return new String(out, 0, len);
        }
    }

    public IdentifiedPayload(JSONObject data) {
        // A fresh random UUID string becomes the id when the caller gives none.
        this(data, UUID.randomUUID().toString());
    }

    public IdentifiedPayload(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The delay shifted right by 16 is 0 for any delay under 65536, giving a data-key length
        // of 8; the same reasoning gives the id key length of 4.
        int a = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        String dataKey = decodeField("", a).intern();
        json.put(dataKey, this.data);
        int b = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        String idKey = decodeField("", b).intern();
        json.put(idKey, this.id);
        opCounter = (stateFlag + 87) % 128;
        return json;
    }

    public JSONObject getData() {
        int s = opCounter;
        JSONObject result = this.data;
        int u = (s + 17) % 128;
        stateFlag = u;
        if (u % 2 == 0) {
            throw null;
        }
        return result;
    }

    public String getId() {
        int s = stateFlag;
        int u = (s + 51) % 128;
        opCounter = u;
        String v = this.id;
        int w = opCounter + 67;
        stateFlag = w % 128;
        if (w % 2 == 0) {
            int crash = 67 / 0;
        }
        return v;
    }
}
