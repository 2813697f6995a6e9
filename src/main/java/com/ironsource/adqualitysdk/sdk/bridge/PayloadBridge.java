/*
 * Exposes one record of an item through string-named commands: a url, a name, a title, an
 * ItemHandle, a list of tags with no duplicates, and a free-form JSON object of extras. invoke
 * matches the command's hashCode first, then checks that the command equals a name rebuilt at run
 * time by decodeFromTable or decodeXor, which turns the match into an action number. A second
 * switch maps that number to one accessor, and the accessor's result is returned. toJson and
 * hasData read the same fields that the setters fill. Nearly every method also updates the static
 * branchSeed and branchCounter values mod 128, so all instances share them. Both string builders
 * guard their static scratch state with a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers reach it only through invoke: every accessor below is private, and the command name
 * picks which one runs.
 */
public class PayloadBridge extends BaseCommand implements Invocable {
    /**
     * branchSeed and branchCounter are static, so every instance and thread writes to them, with
     * no lock. Each update keeps them in 0..127 by taking the sum mod 128.
     */
    private static int branchSeed = 1;
    private static int branchCounter;
    /**
     * Read by decodeFromTable only when byteTable is null. Otherwise byteTable is the source.
     */
    private static short[] shortTable;
    /**
     * tableOffset, charBase and lengthBias are fixed addends in decodeFromTable. tableOffset
     * shifts every table index, charBase is added to the first char, and lengthBias is added to
     * the requested length.
     */
    private static int tableOffset = 750740119;
    private static int charBase = 608461558;
    private static int lengthBias = 70;
    private static byte[] byteTable = {};
    /**
     * Only the low 16 bits of this key survive the char cast in decodeXor.
     */
    private static long xorKey = -2518498369395969561L;
    /**
     * Holds free-form values written by the putJson methods. toJson emits it as one serialized
     * string, not as a nested object.
     */
    private final JSONObject extras = new JSONObject();
    /**
     * Keeps insertion order. addTag keeps it free of duplicates and empty strings, but getTags
     * hands out this same list, so callers can change it directly.
     */
    private final List<String> tags = new ArrayList<>();
    private String url;
    private String name;
    private String title;
    /**
     * toJson writes its value only when url is also non-null.
     */
    private ItemHandle handler;

    /**
     * Returns a boxed Boolean that is true if any of url, name or title is non-empty or at least
     * one tag exists. handler and extras are ignored, so a record with only extras reports false.
     */
    private Object hasData() {
        int seed = branchSeed + 47;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            TextUtils.isEmpty(this.url);
            throw null;
        }
        boolean present;
        // TextUtils.isEmpty treats null and "" the same, so a field set to "" counts as absent
        // here.
        if (TextUtils.isEmpty(this.url) && TextUtils.isEmpty(this.name) && TextUtils.isEmpty(this.title) && this.tags.size() <= 0) {
            present = false;
        } else {
            branchCounter = (branchSeed + 5) % 128;
            present = true;
        }
        return present;
    }

    /**
     * Builds a fresh JSONObject on each call, so later changes to the fields do not reach an
     * object that was already returned.
     */
    private JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            // url and handle are written as a pair. If either is null, both are left out, even
            // when url alone is set.
            if (this.url != null && this.handler != null) {
                branchSeed = (branchCounter + 67) % 128;
                // putOpt ignores a null key or a null value, so name and title below are simply
                // absent when unset.
                object.putOpt(JsonKeys.URL, this.url);
                object.putOpt(JsonKeys.HANDLE, this.handler.getValue());
                branchCounter = (branchSeed + 3) % 128;
            }

            object.putOpt(JsonKeys.NAME, this.name);
            object.putOpt(JsonKeys.TITLE, this.title);
            if (this.tags.size() > 0) {
                // JSONArray takes the tags in list order. An empty list leaves the key out
                // entirely instead of writing [].
                object.putOpt(JsonKeys.TAGS, new JSONArray(this.tags));
            }

            if (this.extras.length() > 0) {
                // The extras go out as JSON text, so a consumer must parse this value a second
                // time.
                object.putOpt(JsonKeys.EXTRAS, this.extras.toString());
            }
        } catch (JSONException e) {
            return object;
        }
        branchCounter = (branchSeed + 9) % 128;
        return object;
    }

    /**
     * Returns the live extras object itself, so a caller's changes show up in later toJson output.
     */
    private JSONObject getExtras() {
        int seed = branchSeed + 77;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            JSONObject object = this.extras;
            int fault = 13 / 0;
            return object;
        }
        return this.extras;
    }

    /**
     * Reads the value stored under the TAGS key inside extras. That is a different place from the
     * tags list, which toJson writes under the same key at the top level.
     */
    private String getJsonLabel() {
        int seed = branchCounter + 125;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            this.extras.optString(JsonKeys.TAGS);
            throw null;
        }

        // optString yields "" when the key is missing, so a caller cannot tell "unset" from "set
        // to empty".
        String label = this.extras.optString(JsonKeys.TAGS);
        int next = branchSeed + 99;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return label;
    }

    /**
     * Reads the URL entry of extras, not the url field. This returns "" when the entry is absent,
     * while getUrl returns null.
     */
    private String getJsonUrl() {
        branchSeed = (branchCounter + 57) % 128;
        String value = this.extras.optString(JsonKeys.URL);
        branchSeed = (branchCounter + 39) % 128;
        return value;
    }

    /**
     * Returns a String typed as Object. The value is "" when no TITLE entry exists in extras.
     */
    private Object getJsonTitle() {
        branchSeed = (branchCounter + 55) % 128;
        String value = this.extras.optString(JsonKeys.TITLE);
        branchSeed = (branchCounter + 97) % 128;
        return value;
    }

    /**
     * Reads the NAME entry of extras. This is separate from the name field that toJson serializes.
     */
    private String getJsonName() {
        int seed = branchSeed + 125;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            this.extras.optString(JsonKeys.NAME);
            throw null;
        }

        return this.extras.optString(JsonKeys.NAME);
    }

    /**
     * Returns the stored ItemHandle, which may be null. invoke calls this before it calls
     * getValue.
     */
    private ItemHandle getHandler() {
        int seed = branchSeed = (branchCounter + 119) % 128;
        ItemHandle value = this.handler;
        int next = seed + 41;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the backing list itself, not a copy. Adding through it skips the empty-string and
     * duplicate checks in addTag.
     */
    private List<String> getTags() {
        int seed = branchCounter;
        int next = seed + 31;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        List<String> list = this.tags;
        seed += 101;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            int fault = 10 / 0;
        }

        return list;
    }

    /**
     * Accepts null. Setting url to null also keeps the handle out of toJson, because the two are
     * written only together.
     */
    private void setUrl(String value) {
        int seed = branchCounter;
        int next = seed + 113;
        branchSeed = next % 128;
        int parity = next % 2;
        this.url = value;
        if (parity == 0) {
            int fault = 0 / 0;
        }
        seed += 81;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the value as given. "" and null both make the name count as absent in hasData.
     */
    private void setName(String value) {
        int seed = branchCounter;
        int next = seed + 21;
        branchSeed = next % 128;
        int parity = next % 2;
        this.name = value;
        if (parity == 0) {
            throw null;
        }
        seed += 89;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the raw field, so the result is null when nothing was set, unlike getJsonUrl.
     */
    private String getUrl() {
        int seed = branchSeed = (branchCounter + 75) % 128;
        String value = this.url;
        branchCounter = (seed + 123) % 128;
        return value;
    }

    /**
     * Writes under the TAGS key of extras. In org.json, put with a null value removes that key.
     */
    private void putJsonLabel(String value) {
        branchCounter = (branchSeed + 3) % 128;

        try {
            this.extras.put(JsonKeys.TAGS, value);
        } catch (JSONException e) {
            // JSONException here is swallowed, and the extras stay as they were.
            return;
        }
        branchSeed = (branchCounter + 109) % 128;
    }

    private void putJsonTitle(String value) {
        branchSeed = (branchCounter + 67) % 128;

        try {
            this.extras.put(JsonKeys.TITLE, value);
        } catch (JSONException e) {
            return;
        }
        int next = branchCounter + 75;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void putJsonName(String value) {
        branchCounter = (branchSeed + 9) % 128;

        try {
            this.extras.put(JsonKeys.NAME, value);
        } catch (JSONException e) {
            return;
        }
        int next = branchSeed + 33;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Quietly ignores null or empty tags. The check runs before the state update and before the
     * duplicate test.
     */
    private void addTag(String tag) {
        branchCounter = (branchSeed + 113) % 128;
        if (!TextUtils.isEmpty(tag)) {
            int next = branchCounter + 59;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                this.tags.contains(tag);
                throw null;
            }

            // A linear contains check keeps the tags unique. For example, with tags ["a","b"],
            // calling addTag("a") changes nothing, and addTag("c") gives ["a","b","c"].
            if (!this.tags.contains(tag)) {
                this.tags.add(tag);
            }
        }
    }

    /**
     * Both branches perform the same put into extras under the URL key. Passing null removes that
     * key, as org.json put does for null values.
     */
    private void putJsonUrl(String value) {
        int seed = branchSeed + 5;
        branchCounter = seed % 128;
        int parity = seed % 2;
        try {
            if (parity == 0) {
                this.extras.put(JsonKeys.URL, value);
                return;
            }
            this.extras.put(JsonKeys.URL, value);
        } catch (JSONException e) {
            return;
        }
        throw null;
    }

    /**
     * Accepts null, which makes command action 2 return null and leaves the handle out of toJson.
     */
    private void setHandler(ItemHandle value) {
        int seed = branchCounter = (branchSeed + 33) % 128;
        this.handler = value;
        int next = seed + 5;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 44 / 0;
        }
    }

    /**
     * Returns the title field, or null when it is unset.
     */
    private String getTitle() {
        int seed = branchSeed = (branchCounter + 91) % 128;
        String value = this.title;
        branchCounter = (seed + 37) % 128;
        return value;
    }

    /**
     * Stores the title as given, including null or "".
     */
    private void setTitle(String value) {
        int seed = branchSeed = (branchCounter + 85) % 128;
        this.title = value;
        int next = seed + 47;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the name field itself, not the NAME entry of extras.
     */
    private String getName() {
        int seed = branchSeed + 71;
        int next = seed % 128;
        branchCounter = next;
        if (seed % 2 != 0) {
            throw null;
        }

        String value = this.name;
        next += 53;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 44 / 0;
        }

        return value;
    }

    // Rebuilds a string from the static byte or short table, each char relative to the previous one.
    private static String decodeFromTable(int offset, byte key, short shift, int firstChar, int length) {
        String result;
        // The builder keeps its cursor, key and previous char in static fields of
        // ActivityCallback, so the lock stops concurrent decodes from overwriting each other's
        // position.
        synchronized (ActivityCallback.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            // The requested length is shifted by lengthBias. A sum of exactly -1 means the real
            // length is stored in the table itself.
            int count = length + bias;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }

            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // In this case the length comes from the entry at tableOffset + offset, plus
                    // the bias, truncated to byte or short width. fromTable becomes 1, which moves
                    // the read start forward by one.
                    count = (byte) (bytes[tableOffset + offset] + bias);
                } else {
                    count = (short) (shortTable[tableOffset + offset] + bias);
                }
            }

            if (count > 0) {
                // Reading begins at the far end of the span and walks backwards with position--,
                // so the table holds each string's deltas in reverse order.
                ActivityCallback.position = offset + count - 2 + tableOffset + fromTable;
                ActivityCallback.key = key;
                // The first char is not read from the table. It is firstChar + charBase, so the
                // loop produces count - 1 more chars.
                builder.append(ActivityCallback.current = (char) (firstChar + charBase));
                ActivityCallback.previous = ActivityCallback.current;
                ActivityCallback.index = 1;
                while (ActivityCallback.index < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte entry = bytes[ActivityCallback.position--];
                        // Each later char is the previous char plus ((entry + shift) ^ key). For
                        // example, with previous 'a' (97) and a combined value of 2, the next char
                        // is 'c' (99).
                        ActivityCallback.current = (char) (ActivityCallback.previous + ((byte) (entry + shift) ^ ActivityCallback.key));
                    } else {
                        short entry = shortTable[ActivityCallback.position--];
                        ActivityCallback.current = (char) (ActivityCallback.previous + ((short) (entry + shift) ^ ActivityCallback.key));
                    }

                    builder.append(ActivityCallback.current);
                    ActivityCallback.previous = ActivityCallback.current;
                    ActivityCallback.index++;
                }
            }

            // A count of zero or less skips the loop, and the result is an empty string.
            result = builder.toString();
        }

        return result;
    }

    /**
     * Sends each element through addTag, so null and empty items and repeats are dropped, and the
     * first occurrence keeps its place.
     */
    private void addTags(List<String> list) {
        int seed = branchCounter + 25;
        branchSeed = seed % 128;
        if (seed % 2 == 0) {
            list.iterator();
            throw null;
        }

        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {
            int next = branchSeed + 25;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                this.addTag(iterator.next());
                throw null;
            }

            this.addTag(iterator.next());
        }
    }

    /**
     * Resolves a command in two steps. First the command's hash and an exact name compare choose
     * an action number, then a second switch runs the matching accessor. Setters return null, and
     * getters return their value.
     */
    @Override
    public final Object invoke(String command, List<Object> args, CallContext context) {
        // The hash only preselects a case. Each case still compares the full string, so a
        // different command with the same hash ends up at action -1.
        int hashCode = command.hashCode();
        int action = 1;
        switch (hashCode) {
            case -2118395364: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = -750740118 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte key = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The expected name is rebuilt on every call. Its arguments come from platform
                // queries combined with fixed constants.
                if (command.equals(decodeFromTable(offset, key,
                        (short) (1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        Color.blue(0) - 608461455, ImageFormat.getBitsPerPixel(0) - 54).intern())) {
                    int next = branchSeed + 3;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        break;
                    }
                    action = 0;
                    break;
                }
                // The hash matched but the text did not. -1 falls through the second switch to the
                // final null return.
                action = -1;
                break;
            }
            case -1836320845:
                if (!command.equals(decodeXor("",
                        (android.os.Process.myPid() >> 22) + 29243).intern())) {
                    action = -1;
                    break;
                }
                action = 9;
                break;
            case -1700761801:
                if (command.equals(decodeXor("",
                        KeyEvent.getDeadChar(0, 0) + 45737).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1409157227:
                if (!!command.equals(decodeXor("",
                        KeyEvent.normalizeMetaState(0) + 21817).intern())) {
                    int next = branchSeed + 85;
                    branchCounter = next % 128;
                    action = next % 2 != 0 ? 94 : 8;
                    break;
                }
                action = -1;
                break;
            case -1296571754: {
                int offset = -750740008 - TextUtils.lastIndexOf("", '0', 0);
                byte key = (byte) Color.green(0);
                short shift = (short) (TextUtils.indexOf("", '0') + 76);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (command.equals(decodeFromTable(offset, key, shift,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 608461443,
                        -53 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    branchCounter = (branchSeed + 81) % 128;
                    action = 16;
                    break;
                }
                action = -1;
                break;
            }
            case -1247838300:
                if (command.equals(decodeXor("",
                        3011 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    branchCounter = (branchSeed + 37) % 128;
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1207642840: {
                int offset = -750740105 - (KeyEvent.getMaxKeyCode() >> 16);
                byte key = (byte) KeyEvent.normalizeMetaState(0);
                short shift = (short) (73 - TextUtils.getOffsetBefore("", 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (command.equals(decodeFromTable(offset, key, shift,
                        -608461442 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        -55 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    // This match leaves action at its starting value of 1, which runs setUrl
                    // below.
                    break;
                }
                action = -1;
                break;
            }
            case -1091371232:
                if (command.equals(decodeXor("",
                        KeyEvent.keyCodeFromString("") + 53987).intern())) {
                    int next = branchSeed + 19;
                    branchCounter = next % 128;
                    action = next % 2 != 0 ? 75 : 10;
                    break;
                }
                action = -1;
                break;
            case -869156349: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (command.equals(decodeXor("",
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44938).intern())) {
                    branchCounter = (branchSeed + 115) % 128;
                    action = 21;
                    break;
                }
                action = -1;
                break;
            }
            case -772930430:
                if (command.equals(decodeFromTable(TextUtils.indexOf("", "", 0) - 750740091,
                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 69),
                        -608461443 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        -51 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -407028174: {
                int offset = ExpandableListView.getPackedPositionChild(0L) - 750740052;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (command.equals(decodeFromTable(offset, (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (short) (34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        View.MeasureSpec.getMode(0) - 608461455, -6 - AndroidCharacter.getMirror('0')).intern())) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            }
            case -356418934: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (!!command.equals(decodeFromTable(-750740022 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (byte) View.MeasureSpec.getMode(0), (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 26),
                        ImageFormat.getBitsPerPixel(0) - 608461454, View.resolveSizeAndState(0, 0, 0) - 53).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            }
            case -140869031:
                if (command.equals(decodeFromTable((android.os.Process.myPid() >> 22) - 750739991,
                        (byte) (ViewConfiguration.getTapTimeout() >> 16),
                        (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 118),
                        -608461455 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) - 52).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 205499235: {
                int offset = Color.red(0) - 750740073;
                long uptimeMillis = SystemClock.uptimeMillis();
                long uptimeMillisAgain = SystemClock.uptimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (command.equals(decodeFromTable(offset, (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (short) ((uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) - 116),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 608461444,
                        -49 - Color.argb(0, 0, 0, 0)).intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case 236043435:
                if (command.equals(decodeXor("", Color.red(0) + 9349)
                        .intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 770797430:
                if (command.equals(decodeXor("",
                        32050 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case 779164621:
                if (command.equals(decodeXor("",
                        56311 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            case 1308044955:
                if (command.equals(decodeXor("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22769).intern())) {
                    int next = branchSeed + 79;
                    branchCounter = next % 128;
                    action = next % 2 != 0 ? 41 : 7;
                    break;
                }
                action = -1;
                break;
            case 1396624783: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (command.equals(decodeXor("",
                        13397 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    int next = branchCounter + 13;
                    branchSeed = next % 128;
                    action = next % 2 == 0 ? 114 : 6;
                    break;
                }
                action = -1;
                break;
            }
            case 1924460979: {
                int offset = TextUtils.getCapsMode("", 0, 0) - 750739974;
                byte key = (byte) (-16777216 - Color.rgb(0, 0, 0));
                short shift = (short) (TextUtils.indexOf("", '0', 0) - 4);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (command.equals(decodeFromTable(offset, key, shift,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 608461454,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 53).intern())) {
                    action = 20;
                    break;
                }
                action = -1;
                break;
            }
            case 1964255575:
                if (command.equals(decodeXor("",
                        52879 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int next = branchSeed + 105;
                    branchCounter = next % 128;
                    action = next % 2 != 0 ? 33 : 11;
                    break;
                }
                action = -1;
                break;
            case 2056496294:
                if (command.equals(decodeFromTable(TextUtils.lastIndexOf("", '0', 0) - 750740037,
                        (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (short) (-62 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 608461443, -54 - View.MeasureSpec.getMode(0))
                        .intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }

        // Numbers 0 to 21 each name one accessor. Any other value, including the -1 for an unknown
        // command, reaches default and returns null.
        switch (action) {
            case 0:
                return this.getUrl();
            case 1:
                // Takes the first argument as a String. Setter cases break out and return null.
                this.setUrl(BaseCommand.getArg(args, 0, String.class));
                break;
            case 2:
                // Returns the handle's Integer value, or null when no handle has been set.
                if (this.getHandler() != null) {
                    int next = branchSeed + 109;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        Integer value = this.getHandler().getValue();
                        int fault = 59 / 0;
                        return value;
                    }
                    return this.getHandler().getValue();
                }
                return null;
            case 3:
                // The Integer argument is unboxed before ItemHandle.fromValue, so it must not be
                // null.
                this.setHandler(ItemHandle.fromValue(BaseCommand.getArg(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return this.getName();
            case 5:
                this.setName(BaseCommand.getArg(args, 0, String.class));
                break;
            case 6:
                return this.getTitle();
            case 7:
                this.setTitle(BaseCommand.getArg(args, 0, String.class));
                break;
            case 8:
                return this.getTags();
            case 9:
                this.addTag(BaseCommand.getArg(args, 0, String.class));
                break;
            case 10:
                // Passes a raw List, so its elements are treated as Strings only when addTag uses
                // them.
                this.addTags(BaseCommand.getArg(args, 0, List.class));
                break;
            case 11:
                return this.getJsonUrl();
            case 12:
                this.putJsonUrl(BaseCommand.getArg(args, 0, String.class));
                break;
            case 13:
                return this.getJsonName();
            case 14:
                this.putJsonName(BaseCommand.getArg(args, 0, String.class));
                break;
            case 15:
                return this.getJsonTitle();
            case 16:
                this.putJsonTitle(BaseCommand.getArg(args, 0, String.class));
                break;
            case 17:
                return this.getJsonLabel();
            case 18:
                this.putJsonLabel(BaseCommand.getArg(args, 0, String.class));
                break;
            case 19:
                return this.getExtras();
            case 20:
                // The Object result is the boxed Boolean from hasData.
                return this.hasData();
            case 21:
                return this.toJson();
            default:
                break;
        }
        // The value returned by every setter and by every unmatched action.
        return null;
    }

    // XORs each char with a position-dependent key.
    private static String decodeXor(String encoded, int multiplier) {
        // Each char is combined with a key that depends on its position. For this the string is
        // split into a char array, and the output array has the same length.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // multiplier and index live in static fields of CharXorState, so the whole loop runs under
        // its lock.
        synchronized (CharXorState.lock) {
            CharXorState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            CharXorState.index = 0;
            while (true) {
                int position = CharXorState.index;
                if (position >= chars.length) {
                    return new String(decoded);
                }
                // Multiplication binds tighter than XOR, so char i becomes c ^ (multiplier * i) ^
                // xorKey, computed as long and cut to 16 bits by the char cast. For example, with
                // multiplier 3 at index 2, the char is XORed with 6 and with the low 16 bits of
                // xorKey.
                decoded[position] = (char) (int) (chars[position] ^ CharXorState.multiplier * position ^ xorKey);
                CharXorState.index++;
            }
        }
    }
}
