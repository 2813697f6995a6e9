/*
 * Provides static helpers that copy, convert and shorten org.json objects and arrays, plus a
 * builder for a four-entry device report. Conversion goes through mapArray and mapObject, which
 * take small mapper callbacks; arrayToList, toStringList, getStringList and toStringMap are thin
 * wrappers over them. Truncation recurses: truncateValuesExcept walks an object's names,
 * truncateValue and truncateArrayItem pass each value to truncateString, and truncateString
 * descends into nested objects and arrays and shortens long strings in place. Most methods also
 * rewrite the shared static cursor and previousCursor counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * cursor and previousCursor are always reduced modulo 128, so they stay in 0..127. They are
     * plain statics with no synchronization, and every caller on any thread shares them.
     */
    private static int cursor = 1;
    private static boolean bytesMode;
    private static int previousCursor;
    private static boolean charsMode;
    /**
     * decryptLiteral subtracts offset from every char it looks up in alphabet, which serves as its
     * lookup table.
     */
    private static int offset = 119;
    private static char[] alphabet;

    static {
        // With bytesMode set to true, decryptLiteral takes its byte-array branch. charsMode is
        // consulted only when bytesMode is false.
        bytesMode = true;
        charsMode = true;
        alphabet = new char[0];
    }

    /**
     * Copies every key of the second object into the first and overwrites keys that already exist.
     * JsonKeys.KEY is not removed afterwards.
     */
    public static void copyFields(JSONObject jSONObject, JSONObject jSONObject2) {
        previousCursor = (cursor + 41) % 128;
        copyFieldsExcept(jSONObject, jSONObject2, false);
        int i = previousCursor + 65;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 23 / 0;
        }
    }

    /**
     * Returns an independent copy through copyJsonStripping with stripping off. A null input
     * yields an empty object, not null.
     */
    public static JSONObject copyJson(JSONObject jSONObject) {
        previousCursor = (cursor + 23) % 128;
        JSONObject copyJsonStripping = copyJsonStripping(jSONObject, false);
        int i = previousCursor + 35;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return copyJsonStripping;
    }

    /**
     * A null array gives null. Otherwise the list holds the array's raw values exactly as opt
     * returns them, with no conversion to text.
     */
    public static List<String> toStringList(JSONArray jSONArray) {
        int i = cursor + 91;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (jSONArray == null) {
            return null;
        }
        List<String> list = arrayToList(jSONArray);
        int i2 = previousCursor + 15;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
        return list;
    }

    /**
     * Truncates every value of the object, with no excluded names.
     */
    private static void truncateValues(JSONObject jSONObject, int i) {
        previousCursor = (cursor + 81) % 128;
        truncateValuesExcept(jSONObject, i, null);
        int i2 = previousCursor + 75;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Round-tripping through toString and the JSONObject(String) constructor gives a copy that
     * shares no nested objects with the source. A null source or a parse failure leaves the fresh
     * empty object, so the result is never null. When z is true, only the top-level JsonKeys.KEY
     * entry is removed; nested occurrences stay.
     */
    public static JSONObject copyJsonStripping(JSONObject jSONObject, boolean z) {
        JSONObject jSONObject2 = new JSONObject();
        if (jSONObject != null) {
            try {
                jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    int i = cursor + 97;
                    previousCursor = i % 128;
                    jSONObject2.remove(JsonKeys.KEY);
                    if (i % 2 != 0) {
                        int i2 = 96 / 0;
                    }
                    previousCursor = (cursor + 33) % 128;
                }
            } catch (JSONException unused) {
            }
        }
        return jSONObject2;
    }

    /**
     * Null on either side makes this a no-op. Values are copied by reference, so nested objects
     * end up shared by both objects. A key whose put throws, such as one holding a non-finite
     * number, is skipped and the loop goes on.
     */
    public static void copyFieldsExcept(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject == null) {
            return;
        }
        int i = (previousCursor + 17) % 128;
        cursor = i;
        if (jSONObject2 == null) {
            return;
        }
        int i2 = i + 47;
        previousCursor = i2 % 128;
        if (i2 % 2 != 0) {
            jSONObject2.keys();
            throw null;
        }
        Iterator<String> keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                jSONObject.put(next, jSONObject2.opt(next));
            } catch (JSONException unused) {
            }
        }
        // The removal runs after copying. With z set, JsonKeys.KEY is dropped from the target
        // whether it was there before the call or arrived from the source.
        if (z) {
            previousCursor = (cursor + 73) % 128;
            jSONObject.remove(JsonKeys.KEY);
        }
    }

    /**
     * Shortens values in place. Names in list are protected only at the top level, because nested
     * objects go through truncateValues with no exclusions. jSONObject must be non-null. names()
     * is null for an empty object, and then nothing happens.
     */
    public static void truncateValuesExcept(JSONObject jSONObject, int i, List<String> list) {
        try {
            // names() returns a separate array, so the puts and removals truncateValue makes
            // during the loop don't disturb iteration.
            JSONArray names = jSONObject.names();
            if (names != null) {
                int i4 = 0;
                while (i4 < names.length()) {
                    previousCursor = (cursor + 103) % 128;
                    String optString = names.optString(i4);
                    if (list == null || !list.contains(optString)) {
                        truncateValue(jSONObject, optString, i);
                    }
                    i4++;
                }
            }
        } catch (JSONException e) {
            // A JSONException from any value ends the walk and is logged. Values handled before it
            // stay shortened.
            ApiResponse.logError(decryptLiteral(127 - View.MeasureSpec.getMode(0), null, null, "").intern(), decryptLiteral(127 - (android.os.Process.myPid() >> 22), null, null, "").intern(), e);
            return;
        }
        int i2 = previousCursor + 85;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 40 / 0;
        }
    }

    /**
     * A null object gives null. Each key maps to whatever the mapper returns, null included. The
     * HashMap keeps no key order.
     */
    public static <T> Map<String, T> mapObject(JSONObject jSONObject, KeyValueMapper<T> keyValueMapper) {
        int i = cursor + 41;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (jSONObject != null) {
            HashMap hashMap = new HashMap();
            Iterator<String> it2 = jSONObject.keys();
            while (it2.hasNext()) {
                int i2 = previousCursor + 41;
                cursor = i2 % 128;
                if (i2 % 2 == 0) {
                    String next = it2.next();
                    hashMap.put(next, keyValueMapper.valueOf(jSONObject, next));
                    throw null;
                }
                String next2 = it2.next();
                hashMap.put(next2, keyValueMapper.valueOf(jSONObject, next2));
            }
            return hashMap;
        }
        return null;
    }

    /**
     * The slot at index i is overwritten only when truncateString returns a string, which happens
     * only for a String item. Nested objects and arrays are shortened in place and stay in their
     * slot.
     */
    private static void truncateArrayItem(JSONArray jSONArray, int i, int i2) throws JSONException {
        String truncateString;
        int i3 = previousCursor + 83;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            truncateString = truncateString(jSONArray.opt(i), i2);
            int i4 = 76 / 0;
            if (truncateString != null) {
                jSONArray.put(i, truncateString);
            }
        } else {
            truncateString = truncateString(jSONArray.opt(i), i2);
            if (truncateString != null) {
                jSONArray.put(i, truncateString);
            }
        }
        previousCursor = (cursor + 43) % 128;
    }

    /**
     * A null array gives null. Items for which the mapper returns null are skipped, so the list
     * can be shorter than the array. For example, mapping [x, y, z] with a mapper that returns
     * null for y gives [x, z].
     */
    public static <T> List<T> mapArray(JSONArray jSONArray, ArrayItemMapper<T> arrayItemMapper) {
        if (jSONArray != null) {
            ArrayList arrayList = new ArrayList();
            cursor = (previousCursor + 97) % 128;
            for (int i = 0; i < jSONArray.length(); i++) {
                int i2 = cursor + 113;
                previousCursor = i2 % 128;
                Object obj;
                if (i2 % 2 != 0) {
                    obj = arrayItemMapper.get(jSONArray, i);
                    int i3 = 37 / 0;
                    if (obj == null) {
                        continue;
                    }
                } else {
                    obj = arrayItemMapper.get(jSONArray, i);
                    if (obj == null) {
                        continue;
                    }
                }
                arrayList.add(obj);
                cursor = (previousCursor + 71) % 128;
            }
            int i4 = cursor + 81;
            previousCursor = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return arrayList;
        } else {
            return null;
        }
    }

    public static <T> List<T> arrayToList(JSONArray jSONArray) {
        // Within bounds, opt never returns Java null, so every element is kept, JSONObject.NULL
        // included. The cast to T is unchecked.
        List<T> mapArray = mapArray(jSONArray, new ArrayItemMapper<T>() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.ArrayItemMapper
            public final T get(JSONArray jSONArray2, int i) {
                return (T) jSONArray2.opt(i);
            }
        });
        int i = cursor + 25;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            int i2 = 64 / 0;
        }
        return mapArray;
    }

    /**
     * String elements are replaced in the same array instance. Nested containers recurse through
     * truncateArrayItem and truncateString.
     */
    private static void truncateArray(JSONArray jSONArray, int i) throws JSONException {
        int i2 = 1;
        int i3 = cursor + 1;
        previousCursor = i3 % 128;
        if (i3 % 2 == 0) {
            i2 = 0;
        }
        while (i2 < jSONArray.length()) {
            int i4 = cursor + 5;
            previousCursor = i4 % 128;
            if (i4 % 2 != 0) {
                truncateArrayItem(jSONArray, i2, i);
                i2 += 49;
            } else {
                truncateArrayItem(jSONArray, i2, i);
                i2++;
            }
        }
        int i5 = previousCursor + 27;
        cursor = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 80 / 0;
        }
    }

    /**
     * A null object gives null. optString returns each value's text form, so numbers and booleans
     * become strings. The null fallback applies only when a value is absent.
     */
    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        Map<String, String> mapObject = mapObject(jSONObject, new KeyValueMapper<String>() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.KeyValueMapper
            public final String valueOf(JSONObject jSONObject2, String str) {
                return jSONObject2.optString(str, null);
            }
        });
        int i = cursor + 79;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        return mapObject;
    }

    /**
     * A missing key or a non-array value returns the caller's default list unchanged, and that
     * list may itself be null. jSONObject must not be null.
     */
    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        int i = cursor + 105;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            jSONObject.optJSONArray(str);
            throw null;
        }
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            return list;
        }
        List<String> stringList = toStringList(optJSONArray);
        int i3 = previousCursor + 45;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return stringList;
    }

    /**
     * Only String values are written back. An empty result becomes null, and JSONObject.put with a
     * null value removes the key. So a value "" removes its key, while "abc" under a limit of 10
     * is written back unchanged.
     */
    private static void truncateValue(JSONObject jSONObject, String str, int i) throws JSONException {
        previousCursor = (cursor + 69) % 128;
        String truncateString = truncateString(jSONObject.opt(str), i);
        if (truncateString != null) {
            int i2 = previousCursor + 5;
            cursor = i2 % 128;
            if (i2 % 2 == 0) {
                truncateString.equals("");
                throw null;
            }
            if (truncateString.equals("")) {
                truncateString = null;
            }
            jSONObject.put(str, truncateString);
        }
    }

    /**
     * Nested JSONObject and JSONArray values are shortened in place, and null is returned so the
     * caller leaves their slot alone; other non-strings also return null. A string no longer than
     * i comes back as it is. A longer one keeps its first i chars followed by the decryptLiteral
     * suffix: "abcdefgh" with i = 5 keeps "abcde". A negative i makes substring throw.
     */
    private static String truncateString(Object obj, int i) throws JSONException {
        String str = null;
        previousCursor = (cursor + 25) % 128;
        if (obj instanceof JSONObject) {
            truncateValues((JSONObject) obj, i);
            return null;
        }
        if (obj instanceof JSONArray) {
            previousCursor = (cursor + 63) % 128;
            truncateArray((JSONArray) obj, i);
            return null;
        }
        if (!(obj instanceof String)) {
            return null;
        }
        String str2 = (String) obj;
        if (str2.length() > i) {
            StringBuilder sb = new StringBuilder(str2.substring(0, i));
            sb.append(decryptLiteral(KeyEvent.keyCodeFromString("") + 127, null, null, ""));
            str = sb.toString();
        }
        return str == null ? str2 : str;
    }

    public interface ArrayItemMapper<T> {
        T get(JSONArray jSONArray, int i);
    }

    public interface KeyValueMapper<T> {
        T valueOf(JSONObject jSONObject, String str);
    }

    // Decodes an obfuscated string literal through the shared alphabet.
    private static String decryptLiteral(int base, String charSource, int[] codeSource, String byteSource) {
        // Result position k is filled from source element length-1-k, so the output is built back
        // to front. The byte branch adds base to that element and the other two branches subtract
        // it; the sum indexes alphabet, and offset is taken off the char found. Any failure,
        // including an index out of range, is rethrown unchecked through rethrow.
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            // DecodeBuffer2.length and index are static loop state. Holding the lock keeps
            // concurrent calls from overwriting each other's position.
            synchronized (DecodeBuffer2.lock) {
                char[] cArr = alphabet;
                int i = offset;
                if (bytesMode) {
                    DecodeBuffer2.length = bytes.length;
                    char[] cArr2 = new char[DecodeBuffer2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        cArr2[DecodeBuffer2.index] = (char) (cArr[bytes[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] + base] - i);
                        DecodeBuffer2.index++;
                    }
                    return new String(cArr2);
                } else if (charsMode) {
                    DecodeBuffer2.length = chars.length;
                    char[] cArr3 = new char[DecodeBuffer2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        cArr3[DecodeBuffer2.index] = (char) (cArr[chars[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] - base] - i);
                        DecodeBuffer2.index++;
                    }
                    return new String(cArr3);
                } else {
                    DecodeBuffer2.length = codeSource.length;
                    char[] cArr4 = new char[DecodeBuffer2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        cArr4[DecodeBuffer2.index] = (char) (cArr[codeSource[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] - base] - i);
                        DecodeBuffer2.index++;
                    }
                    return new String(cArr4);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * When sessionFirstTimeTimeSeconds is 0 or more, the four arguments are stored. Otherwise four
     * entries are set to -1 and the arguments are ignored, so passing -1 gives an all -1 report.
     * On a JSONException the error is logged and the partly filled object is returned.
     */
    public static JSONObject createDeviceReport(int adBlockerFlag, int upTimeFlag, long sessionFirstTimeTimeSeconds, long sessionCpuTime) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (sessionFirstTimeTimeSeconds > -1) {
                previousCursor = (cursor + 63) % 128;
                jSONObject.put(decryptLiteral((ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, null, "").intern(), adBlockerFlag);
                jSONObject.put(decryptLiteral(127 - ExpandableListView.getPackedPositionGroup(0L), null, null, "").intern(), upTimeFlag);
                jSONObject.put(decryptLiteral(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, "").intern(), sessionFirstTimeTimeSeconds);
                // The CPU time only feeds the arithmetic for the key's base argument. The value
                // stored is sessionCpuTime.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                jSONObject.put(decryptLiteral((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 126, null, null, "").intern(), sessionCpuTime);
                previousCursor = (cursor + 15) % 128;
                return jSONObject;
            }
            jSONObject.put(decryptLiteral(126 - TextUtils.indexOf("", '0', 0, 0), null, null, "").intern(), -1);
            jSONObject.put(decryptLiteral((ViewConfiguration.getScrollBarSize() >> 8) + 127, null, null, "").intern(), -1);
            jSONObject.put(decryptLiteral((ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, null, "").intern(), -1);
            // This thread time likewise only shapes the key argument, and the stored value stays
            // -1.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            jSONObject.put(decryptLiteral((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 126, null, null, "").intern(), -1);
        } catch (JSONException e) {
            String tag = decryptLiteral(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, null, "").intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ApiResponse.logError(tag, decryptLiteral(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, null, "").intern(), e);
        }
        return jSONObject;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // throwable, checked or not, propagate unchanged. The return type lets callers write throw
        // rethrow(th) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
