/*
 * Reads two boolean flags and one string from a JSON object at construction and exposes them
 * through getters. The JSON keys are rebuilt at runtime by decodeText from a delta table read
 * backwards. The arguments passed to decodeText are computed from platform calls on empty or zero
 * inputs. The label is interned through StringPool.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class SettingsHolder {
    /**
     * Filled once by the constructor; optBoolean yields false and optString an empty string when a
     * key is absent.
     */
    private String label;
    private boolean enabled;
    private boolean optedIn;

    /**
     * Static counters that each getter rewrites; their parity selects a branch.
     */
    private static int stateCounter;

    private static int seedCounter = 1;

    /**
     * Added to fixedKey to form the first decoded char.
     */
    private static int charBase = -2123168658;

    /**
     * Added to valueLen to form the output length.
     */
    private static int lengthBase = 67;

    /**
     * Added to binOffset to locate the start of a string's data in the table.
     */
    private static int dataOffset = 1529466768;

    private static byte[] encodedBytes = {3,-4,-13,10,20,-26,5,8,-12,5,8,20,-37,13,-15,14,5,-11,7,-12,15,-8,0,0,0};

    /**
     * Fallback table read only when encodedBytes is null.
     */
    private static short[] encodedShorts;

    /**
     * Missing or non-boolean keys leave both flags false.
     */
    public SettingsHolder(JSONObject jsonObject) {
        optedIn = jsonObject.optBoolean(decodeText(-1529466769 - TextUtils.indexOf("", '0'), (byte) (TextUtils.lastIndexOf("", '0', 0) + 1), (short) View.MeasureSpec.getSize(0), (int) (2139945983 + Color.rgb(0, 0, 0)), (int) (-57 - (ViewConfiguration.getTapTimeout() >> 16))).intern());
        enabled = jsonObject.optBoolean(decodeText((int) (TextUtils.getOffsetBefore("", 0) - 1529466759), (byte) (-1 - MotionEvent.axisFromString("")), (short) (-1 - android.os.Process.getGidForName("")), (int) (TextUtils.lastIndexOf("", '0') + 2123168756), (int) (ImageFormat.getBitsPerPixel(0) - 57)).intern());
        label = StringPool.internString(jsonObject.optString(decodeText((int) (-1529466751 - Gravity.getAbsoluteGravity(0, 0)), (byte) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), (int) (2123168768 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), (int) (-62 - ExpandableListView.getPackedPositionChild(0L))).intern()));
    }

    public final String getLabel() {
        seedCounter = (stateCounter + 121)% 128;
        if (seedCounter % 2 == 0) {
            throw null;
        }
        return label;
    }

    public final boolean isOptedIn() {
        stateCounter = (seedCounter + 57)% 128;
        if (stateCounter % 2 != 0) {
            boolean z = optedIn;
            int i = 66 / 0;
            return z;
        }
        return optedIn;
    }

    public final boolean isEnabled() {
        stateCounter = (seedCounter + 85)% 128;
        boolean z = enabled;
        if (stateCounter % 2 != 0) {
            int i = 35 / 0;
            return z;
        }
        return z;
    }

    // Rebuilds text from the delta-encoded table, reading it backwards
    private static String decodeText(int binOffset, byte modifier, short lookbackOff, int fixedKey, int valueLen) {
        // The loop state lives in static ActivityCallback fields, so the lock keeps concurrent
        // decodes from sharing it.
        synchronized (ActivityCallback.lock) {
            StringBuilder deBuffer = new StringBuilder();

            // For example valueLen -60 gives length 7, and valueLen -68 gives -1, which takes the
            // length from the table.
            int length = valueLen + lengthBase;
            int fromTable = 0;

            // A length of -1 means the length is stored in the table itself
            if (length == -1) {
                fromTable = 1;
            }

            if (fromTable != 0) {
                if (encodedBytes != null) {
                    // The length entry is re-narrowed to a byte or short after adding lengthBase,
                    // so it can wrap.
                    length = (byte) (encodedBytes[dataOffset + binOffset] + lengthBase);
                } else {
                    length = (short) (encodedShorts[dataOffset + binOffset] + lengthBase);
                }
            }
            // Zero or negative lengths return an empty string.
            if (length > 0) {
                // For length n, n - 1 entries are read downward, ending at dataOffset + binOffset
                // + fromTable, so a stored length entry is never read as data.
                ActivityCallback.seed = binOffset + length - 2 + dataOffset + fromTable;

                ActivityCallback.key = modifier;


                // Only the first char comes from fixedKey; every later char is relative to the one
                // before.
                ActivityCallback.current = (char) (fixedKey + charBase);

                deBuffer.append(ActivityCallback.current);

                ActivityCallback.previous = ActivityCallback.current;

                ActivityCallback.counter = 1;

                // Each char is previous + ((entry + lookbackOff) ^ key); e.g. previous 100, entry
                // 5, offset 0 and key 0 give 105.
                while (ActivityCallback.counter < length) {
                    if (encodedBytes != null) {
                        byte back = encodedBytes[ActivityCallback.seed--];
                        // The sum is narrowed to a byte before the XOR, and the result wraps
                        // modulo 65536 when cast to char.
                        ActivityCallback.current = (char) (ActivityCallback.previous + ((byte) (back + lookbackOff) ^ ActivityCallback.key));
                    } else {
                        short back = encodedShorts[ActivityCallback.seed--];
                        ActivityCallback.current = (char) (ActivityCallback.previous + ((short) (back + lookbackOff) ^ ActivityCallback.key));

                    }
                    deBuffer.append(ActivityCallback.current);
                    ActivityCallback.previous = ActivityCallback.current;
                    ActivityCallback.counter++;
                }

            }
            return deBuffer.toString();
        }
    }
}
