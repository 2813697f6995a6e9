/*
 * Converts the time fields of JSON records from one clock to another, using offsets taken from a
 * session state. The constructor registers a callback with the registry. When the callback fires,
 * it picks a reference time: the server time if it is non-zero, else the local time. It then
 * stores the session's cached and local times and derives two offsets from them. syncFrom accepts
 * a record only after that callback has run and only if the record lacks both marker keys, then
 * rewrites the record's timestamp, a stored time field and a nested object's time using one offset
 * or the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields are written by the registered callback through the static accessors below and
 * read by syncFrom and its helpers. The static fields feed the two string decoders and the flow
 * counters.
 */
final class SyncTracker {
    // Opaque counters advanced along the control flow.
    private static int flowCounter = 1;
    private static int flowState;
    private static int keyStep;
    private static int keyOffset;
    private static int tableBase;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Null until the callback has run, so syncFrom refuses to write before then. TRUE when the
     * session had a server time, FALSE when local time was used instead.
     */
    private Boolean enabled = null;
    /**
     * Session local time captured when the callback ran.
     */
    private long lastSeen;
    /**
     * Reference time minus lastSeen; for example, server 10000 and local 9400 give 600. Added to
     * times from records whose version does not match and that fail the tolerance test.
     */
    private long timeBase;
    private int version;
    /**
     * Session cached time captured when the callback ran. lastSeen minus this value is compared
     * against records in isWithinTolerance.
     */
    private long timeCache;
    /**
     * Reference time minus timeCache; with server 10000 and cached 9000 this is 1000. Added to
     * times from records that pass the version or tolerance test.
     */
    private long timeDelta;


    /**
     * The version passed here is compared with each record's version field. No offsets exist until
     * the registry invokes the callback, so syncFrom returns false before that.
     */
    public SyncTracker(int i) {
        this.version = i;
        Registry.getInstance().register(new Callback() {
            private static int flowCounter = 1;
            private static int flowState;
            private static char charKeyA = '\uf7a4';
            private static char charKeyB = '\uee9c';
            private static char charKeyC = '\ue39f';
            private static char charKeyD = '\u7ac5';

            // Same 16-round pair decoder as the outer decodeString, but keyed by this callback's
            // own four char constants, so the same input decodes differently here.
            private static String decodeString(String cipherText, int keyLength) {
                char[] ciphertextChars = cipherText != null ? cipherText.toCharArray() : null;
                synchronized (CipherState3.lock) {
                    char[] plainChars = new char[ciphertextChars.length];
                    CipherState3.index = 0;
                    char[] workBuffer = new char[2];
                    while (CipherState3.index < ciphertextChars.length) {
                        workBuffer[0] = ciphertextChars[CipherState3.index];
                        workBuffer[1] = ciphertextChars[CipherState3.index + 1];
                        int sum = 58224; // 0xe370 in hex
                        for (int i = 0; i < 16; i++) {
                            char left = workBuffer[0];
                            char right = workBuffer[1];
                            char temp = (char) (right - (((left << 4) + charKeyA) ^ ((left + sum) ^ ((left >>> 5) + charKeyC))));
                            workBuffer[1] = temp;
                            workBuffer[0] = (char) (left - ((((temp << 4) + charKeyD) ^ ((temp + sum) ^ ((temp >>> 5) + charKeyB)))));
                            sum -= 40503; // 0x9e37 in hex
                        }
                        plainChars[CipherState3.index] = workBuffer[0];
                        plainChars[CipherState3.index + 1] = workBuffer[1];
                        CipherState3.index += 2;
                    }
                    return new String(plainChars, 0, keyLength);
                }
            }

            // Chooses the reference time and records whether it came from the server. It then sets
            // timeCache and lastSeen before the two offsets, because each offset is computed by
            // reading back the field just stored. Both parity branches do the same lookup.
            @Override
            public final void onReady() {
                int next = flowCounter + 33;
                flowState = next % 128;
                SessionState sessionState;
                long referenceTime;

                checked: {
                    if (next % 2 != 0) {
                        sessionState = Registry.getInstance().getSessionState();
                        referenceTime = sessionState.getServerTime();
                        if (referenceTime != 0L) {
                            SyncTracker.setEnabled(SyncTracker.this, Boolean.TRUE);
                            break checked;
                        }
                    } else {
                        sessionState = Registry.getInstance().getSessionState();
                        referenceTime = sessionState.getServerTime();
                        if (referenceTime != 0L) {
                            SyncTracker.setEnabled(SyncTracker.this, Boolean.TRUE);
                            break checked;
                        }
                    }
                    // No server time: fall back to the local clock and report it
                    SyncTracker.setEnabled(SyncTracker.this, Boolean.FALSE);
                    // When getLocalTime returns the same value here and below, timeBase comes out
                    // as zero in this fallback.
                    referenceTime = sessionState.getLocalTime();
                    String tag = decodeString("", Color.green(0) + 21).intern();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ErrorReporter.report(tag,
                            decodeString("",
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32).intern(),
                            null, false);
                    flowCounter = (flowState + 79) % 128;
                }
                // Must precede the delta computation, which reads timeCache back through
                // getTimeCache.
                SyncTracker.setTimeCache(SyncTracker.this, sessionState.getCachedTime());
                SyncTracker.setLastSeen(SyncTracker.this, sessionState.getLocalTime());
                SyncTracker af = SyncTracker.this;
                // For example, reference 10000 and cached 9000 give a timeDelta of 1000.
                SyncTracker.setTimeDelta(af, referenceTime - SyncTracker.getTimeCache(af));
                SyncTracker af2 = SyncTracker.this;
                SyncTracker.setTimeBase(af2, referenceTime - SyncTracker.getLastSeen(af2));
            }
        });
    }

    /**
     * These static accessors let the callback read and write the private fields. Each also
     * advances the flow counters and returns the value it read or stored.
     */
    public static long getLastSeen(SyncTracker af) {
        int next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            long lastSeen = af.lastSeen;
            int trap = 68 / 0;
            return lastSeen;
        }
        return af.lastSeen;
    }

    public static long getTimeCache(SyncTracker af) {
        int state = flowCounter;
        flowState = (state + 95) % 128;
        long timeCache = af.timeCache;
        int next = state + 121;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return timeCache;
    }

    /**
     * Rewrites one time inside a nested object of the record, and a missing nested object means no
     * change. With z set it reads one field and adds timeDelta; otherwise it reads another and
     * adds timeBase. A read of zero or less (optLong gives 0 for a missing or non-numeric field)
     * writes nothing; a read of 500 with timeDelta 1000 writes 1500.
     */
    private void applyRecord(JSONObject jSONObject, boolean z) {
        Long l = null;
        JSONObject optJSONObject = jSONObject.optJSONObject(decodeString("",
                9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        if (optJSONObject == null) {
            return;
        }
        int state = flowCounter;
        flowState = (state + 29) % 128;
        if (z) {
            state += 81;
            flowState = state % 128;
            long optLong = optJSONObject.optLong(decodeText(-661265010 - TextUtils.indexOf("", "", 0),
                    (byte) (Color.green(0) + 100), (short) Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 814668431, Color.argb(0, 0, 0, 0) - 113)
                    .intern());
            l = optLong > 0 ? Long.valueOf(optLong + this.timeDelta) : null;
        } else {
            long optLong2 = optJSONObject.optLong(decodeString("",
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern());
            if (optLong2 > 0) {
                l = Long.valueOf(optLong2 + this.timeBase);
                flowCounter = (flowState + 101) % 128;
            }
        }
        // Only a JSONException can end this put, and it is swallowed so the updates writeRecord
        // already made stay in place.
        if (l != null) {
            try {
                optJSONObject.put(decodeString("", Color.rgb(0, 0, 0) + 16777217).intern(), l);
            } catch (JSONException e) {
                // the record is left unchanged
            }
        }
    }

    /**
     * True when the record has either of two keys. syncFrom treats such a record as one it must
     * not rewrite.
     */
    private static boolean hasTimeKeys(JSONObject jSONObject) {
        flowState = (flowCounter + 29) % 128;
        if (!jSONObject.has(decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 3).intern())
                && !jSONObject.has(decodeString("", 3 - KeyEvent.normalizeMetaState(0)).intern())) {
            flowCounter = (flowState + 13) % 128;
            return false;
        }
        flowState = (flowCounter + 121) % 128;
        return true;
    }

    /**
     * Decides whether a record of another version was made against the same clock pair. It
     * compares lastSeen minus timeCache with the difference between two of the record's times,
     * allowing 10 either way. For example, lastSeen 5000 and timeCache 2000 give 3000, and record
     * values 9000 and 6005 give 2995; the gap of 5 passes, while 6015 (gap 15) fails.
     */
    private boolean isWithinTolerance(JSONObject jSONObject) {
        flowCounter = (flowState + 41) % 128;
        long difference = this.lastSeen - this.timeCache;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // These platform calls only supply the decodeText arguments that name the first compared
        // field.
        float length = PointF.length(0.0F, 0.0F);
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 661265017;
        byte key = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13);
        short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int start = 814668414 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        if (Math.abs(difference - (jSONObject.optLong(decodeText(offset, key, shift, start,
                -110 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())
                - jSONObject.optLong(decodeString("", 2 - View.MeasureSpec.getSize(0)).intern()))) <= 10L) {
            flowState = (flowCounter + 17) % 128;
            return true;
        }
        return false;
    }

    public static long setLastSeen(SyncTracker af, long j) {
        int state = flowCounter;
        int next = state + 19;
        flowState = next % 128;
        int parity = next % 2;
        af.lastSeen = j;
        if (parity != 0) {
            throw null;
        }
        state += 107;
        flowState = state % 128;
        return j;
    }

    public static long setTimeBase(SyncTracker af, long j) {
        int state = flowState;
        int next = state + 121;
        flowCounter = next % 128;
        int parity = next % 2;
        af.timeBase = j;
        if (parity == 0) {
            throw null;
        }
        state += 25;
        flowCounter = state % 128;
        return j;
    }

    /**
     * Sets the three-state flag that gates syncFrom and decides whether writeRecord adds its false
     * marker.
     */
    public static Boolean setEnabled(SyncTracker af, Boolean bool) {
        int state = flowCounter = (flowState + 55) % 128;
        af.enabled = bool;
        flowState = (state + 17) % 128;
        return bool;
    }

    public static long setTimeCache(SyncTracker af, long j) {
        int state = flowCounter;
        int next = state + 91;
        flowState = next % 128;
        int parity = next % 2;
        af.timeCache = j;
        if (parity != 0) {
            int trap = 13 / 0;
        }
        state += 55;
        flowState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return j;
    }

    public static long setTimeDelta(SyncTracker af, long j) {
        int state = flowCounter = (flowState + 25) % 128;
        af.timeDelta = j;
        int next = state + 81;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
        return j;
    }

    /**
     * If the record carries a particular field, this shifts the field to the reference clock and
     * writes the result back: timeBase is added when z is false, timeDelta when z is true. A
     * record without the field is left as is. With z false, a value of 2000 and timeBase 600
     * becomes 2600.
     */
    private void writeLastSeen(JSONObject jSONObject, boolean z) {
        flowCounter = (flowState + 77) % 128;
        int offset = -661265012 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte key = (byte) (26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int start = TextUtils.getCapsMode("", 0, 0) + 814668429;
        float length = PointF.length(0.0F, 0.0F);
        if (jSONObject.has(decodeText(offset, key, shift, start,
                -111 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
            long optLong;
            if (!z) {
                int offset1 = -661265012 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte key1 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27);
                short shift1 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int start1 = 814668429 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float maxVolume1 = AudioTrack.getMaxVolume();
                optLong = jSONObject.optLong(decodeText(offset1, key1, shift1, start1,
                        (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 112).intern()) + this.timeBase;
            } else {
                int next = flowCounter + 31;
                flowState = next % 128;
                if (next % 2 != 0) {
                    optLong = jSONObject.optLong(decodeString("", 3 / Color.blue(0)).intern()) ^ this.timeDelta;
                } else {
                    optLong = jSONObject.optLong(decodeString("", 3 - Color.blue(0)).intern()) + this.timeDelta;
                }
            }
            // A failed put leaves the field as it was read; writeRecord still goes on to
            // applyRecord.
            try {
                int offset2 = -661265012 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte key2 = (byte) (26 - TextUtils.getCapsMode("", 0, 0));
                short shift2 = (short) View.combineMeasuredStates(0, 0);
                int start2 = KeyEvent.getDeadChar(0, 0) + 814668429;
                float length1 = PointF.length(0.0F, 0.0F);
                jSONObject.put(decodeText(offset2, key2, shift2, start2,
                        (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) - 111).intern(), optLong);
            } catch (JSONException e) {
                // the record is left unchanged
            }
        }
    }

    /**
     * Applies the offsets to one record. z starts as the result of the version check and falls
     * back to isWithinTolerance. It then selects timeDelta or timeBase for the main timestamp, for
     * writeLastSeen and for applyRecord, so all three use the same offset. A JSONException from
     * any put ends the update and leaves the earlier puts in place.
     */
    private void writeRecord(JSONObject jSONObject) {
        boolean z;
        long j;

        try {
            // optInt defaults to 1, so a record without a version field matches only when this
            // tracker was built with version 1.
            z = jSONObject.optInt(decodeText(-661265018 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 60),
                    (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    KeyEvent.normalizeMetaState(0) + 814668429,
                    ExpandableListView.getPackedPositionGroup(0L) - 111).intern(), 1) == this.version;
            if (!z) {
                int next = flowState + 11;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    isWithinTolerance(jSONObject);
                    throw null;
                }
                z = isWithinTolerance(jSONObject);
            }
            // Besides the shifted timestamp, the offset itself is written into the record, under a
            // key that depends on the branch.
            if (z) {
                j = jSONObject.optLong(decodeString("", android.os.Process.getGidForName("") + 3).intern())
                        + this.timeDelta;
                jSONObject.put(decodeString("", 3 - TextUtils.indexOf("", "")).intern(), this.timeDelta);
            } else {
                // For example, a field of 8000 and a timeBase of 600 give a timestamp of 8600.
                j = jSONObject.optLong(decodeText(-661265016 - TextUtils.indexOf("", ""),
                        (byte) (View.combineMeasuredStates(0, 0) + 14), (short) Color.argb(0, 0, 0, 0),
                        814668414 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        -111 - TextUtils.indexOf("", "", 0, 0)).intern()) + this.timeBase;
                float maxVolume = AudioTrack.getMaxVolume();
                jSONObject.put(decodeString("",
                        4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), this.timeBase);
            }
            // The timestamp receives j in both branches, replacing any value already there.
            jSONObject.put(EventKeys.TIMESTAMP, j);
            // enabled is non-null here because syncFrom checks it first. FALSE means local time
            // was the reference, and the record is then marked with a false value.
            if (!this.enabled.booleanValue()) {
                flowCounter = (flowState + 121) % 128;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                jSONObject.put(decodeText(-661265014 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (byte) (TextUtils.lastIndexOf("", '0') + 85),
                        (short) (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 814668430, -111 - Color.alpha(0)).intern(),
                        false);
            }
            // Runs after the timestamp is set and with the same z, so every rewritten field gets
            // the same offset.
            writeLastSeen(jSONObject, z);
            applyRecord(jSONObject, z);
        } catch (JSONException e) {
            // a failed write stops the update
        }
    }

    /**
     * Returns true only when the record has neither marker key, the callback has already run, and
     * writeRecord finishes without an unchecked exception. A record with a marker key, or one
     * passed in before the callback ran, is left untouched and gives false.
     */
    public final boolean syncFrom(JSONObject jSONObject) {
        int next = flowCounter + 59;
        flowState = next % 128;
        if (next % 2 != 0) {
            hasTimeKeys(jSONObject);
            throw null;
        }
        if (!hasTimeKeys(jSONObject)) {
            flowCounter = (flowState + 111) % 128;
            if (this.enabled != null) {
                try {
                    writeRecord(jSONObject);
                    return true;
                } catch (Exception e) {
                    // An unchecked exception escaping writeRecord is reported along with the
                    // exception and turns the result into false; puts made before the failure
                    // remain.
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 661265038;
                    byte key = (byte) (-16777117 - Color.rgb(0, 0, 0));
                    short shift = (short) Gravity.getAbsoluteGravity(0, 0);
                    int start = 814668398 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    ErrorReporter.report(decodeText(offset, key, shift, start,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 93).intern(),
                            decodeString("", -16777191 - Color.rgb(0, 0, 0)).intern(), e, false);
                }
            }
        }
        flowCounter = (flowState + 105) % 128;
        return false;
    }

    // Decodes an obfuscated string from the byte or short table.
    private static String decodeText(int offset, byte key, short shift, int start, int lengthDelta) {
        // Builds a string of lengthDelta plus keyStep chars. When that sum is exactly -1, the
        // length is read from the table at tableBase plus offset instead, and reading starts one
        // entry later. The first char is start plus keyOffset. Each following char is the previous
        // one plus the table entry shifted by shift and XORed with key. A length of zero or below
        // gives an empty string.
        String str;
        synchronized (TextCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            int step = keyStep;
            int length = lengthDelta + step;
            int adjust = 0;
            if (length == -1) {
                adjust = 1;
            }
            if (adjust != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[tableBase + offset] + step);
                } else {
                    length = (short) (shortTable[tableBase + offset] + step);
                }
            }
            if (length > 0) {
                // Reading starts at the far end of the span and the index is decremented, so the
                // last entry in the span feeds the second output char.
                TextCipherState.index = offset + length - 2 + tableBase + adjust;
                TextCipherState.key = key;
                // TextCipherState fields are static and shared by every caller, hence the lock
                // around the whole build.
                sb.append(TextCipherState.current = (char) (start + keyOffset));
                TextCipherState.previous = TextCipherState.current;
                TextCipherState.count = 1;
                while (TextCipherState.count < length) {
                    byte[] bytes = byteTable;
                    // The static initializer leaves byteTable non-null and shortTable null, so the
                    // byteTable branch is the one taken.
                    if (bytes != null) {
                        byte value = bytes[TextCipherState.index--];
                        TextCipherState.current = (char) (TextCipherState.previous
                                + ((byte) (value + shift) ^ TextCipherState.key));
                    } else {
                        short value = shortTable[TextCipherState.index--];
                        TextCipherState.current = (char) (TextCipherState.previous
                                + ((short) (value + shift) ^ TextCipherState.key));
                    }
                    sb.append(TextCipherState.current);
                    TextCipherState.previous = TextCipherState.current;
                    TextCipherState.count++;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs.
    private static String decodeString(String cipherText, int keyLength) {
        // Decrypts two chars per step over 16 rounds. The round sum starts from a fixed value and
        // drops by a fixed step each round, and each half is mixed with shifted copies of the
        // other half and the four charKey values. The cipher text must have an even length, since
        // each step reads index and index+1. keyLength sets how many decoded chars are kept, so it
        // may not exceed that length. CipherState3.index is static, so the lock covers the whole
        // loop.
        char[] ciphertextChars = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (CipherState3.lock) {
            char[] plainChars = new char[ciphertextChars.length];
            CipherState3.index = 0;
            char[] workBuffer = new char[2];
            while (CipherState3.index < ciphertextChars.length) {
                workBuffer[0] = ciphertextChars[CipherState3.index];
                workBuffer[1] = ciphertextChars[CipherState3.index + 1];
                int sum = 58224; // 0xe370 in hex
                for (int i = 0; i < 16; i++) {
                    char left = workBuffer[0];
                    char right = workBuffer[1];
                    char temp = (char) (right - (((left << 4) + charKeyA) ^ ((left + sum) ^ ((left >>> 5) + charKeyC))));
                    workBuffer[1] = temp;
                    workBuffer[0] = (char) (left - ((((temp << 4) + charKeyD) ^ ((temp + sum) ^ ((temp >>> 5) + charKeyB)))));
                    sum -= 40503; // 0x9e37 in hex
                }
                plainChars[CipherState3.index] = workBuffer[0];
                plainChars[CipherState3.index + 1] = workBuffer[1];
                CipherState3.index += 2;
            }
            return new String(plainChars, 0, keyLength);
        }
    }

    static {
        // Runs once at class load, before any instance exists, so both decoders see their keys and
        // tables set whenever a method calls them.
        keyStep = 114;
        keyOffset = -814668314;
        tableBase = 661265038;
        byteTable = new byte[0];
        shortTable = null;
        charKeyA = 0x1BC0;
        charKeyB = 0xC7C6;
        charKeyC = 0x789D;
        charKeyD = 0x2F86;
    }
}
