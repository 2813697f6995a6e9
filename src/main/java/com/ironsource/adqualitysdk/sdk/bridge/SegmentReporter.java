/*
 * Turns an ISAdQualitySegment into a JSONObject and sends it through the AdConfig2 reporter under
 * one key. prepareSegment starts from the segment's custom data and adds each built-in field only
 * when it holds a set value, with every key produced by the private decode. report builds that
 * object and passes it to reporter.send. Along the way the static stepState and stepCounter pair
 * is updated, and its parity chooses between two argument sets for the gender and level keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {

    /**
     * Receives every prepared segment through send.
     */
    private final AdConfig2 reporter;

    public SegmentReporter(AdConfig2 reporter) {
        this.reporter = reporter;
    }

    // Decodes an obfuscated key by reading the input backwards and mapping each entry through the char table.
    private static String decode(int offset, String chars, int[] codes, String bytes) {
        try {
            byte[] byteData = (bytes != null) ? bytes.getBytes("") : null;
            char[] charData = (chars != null) ? chars.toCharArray() : null;
            synchronized (IndexedDecodeState.lock) {
                char[] table = charTable;
                int shift = charShift;
                if (useBytes) {
                    char[] result = new char[IndexedDecodeState.length = byteData.length];
                    IndexedDecodeState.index = 0;
                    while (IndexedDecodeState.index < IndexedDecodeState.length) {
                        int index = IndexedDecodeState.index;
                        // In the bytes mode the offset is added to the index, while the chars and
                        // codes modes subtract it.
                        result[index] = (char) (table[byteData[IndexedDecodeState.length - 1 - index] + offset] - shift);
                        IndexedDecodeState.index = index + 1;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[IndexedDecodeState.length = charData.length];
                    IndexedDecodeState.index = 0;
                    while (IndexedDecodeState.index < IndexedDecodeState.length) {
                        int index = IndexedDecodeState.index;
                        result[index] = (char) (table[charData[IndexedDecodeState.length - 1 - index] - offset] - shift);
                        IndexedDecodeState.index = index + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[IndexedDecodeState.length = codes.length];
                IndexedDecodeState.index = 0;
                while (IndexedDecodeState.index < IndexedDecodeState.length) {
                    int index = IndexedDecodeState.index;
                    result[index] = (char) (table[codes[IndexedDecodeState.length - 1 - index] - offset] - shift);
                    IndexedDecodeState.index = index + 1;
                }
                return new String(result);
            }
        } catch (UnsupportedEncodingException e) {
            // sneakyThrow never returns, so this throw only lets the method end without a return
            // value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unwrapped even though the signature declares none.
        throw (T) thrown;
    }

    private static int charShift = 166;
    private static char[] charTable = {};
    /**
     * useBytes is checked first, so while it is true the chars and codes modes are not reached.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    // Opaque control-flow counters.
    private static int stepCounter = 1;
    private static int stepState;

    /**
     * Unset fields are marked by sentinels: an empty name or gender, -1 for age and level, null
     * for isPaying, -1.0 for the purchases total and 0 for the creation date. A JSONException from
     * put is swallowed, so the returned object keeps whatever was added before the failure.
     */
    private static JSONObject prepareSegment(ISAdQualitySegment segment) {
        JSONObject out = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                out.put(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, null, "").intern(), segment.getName());
            }
            if (segment.getAge() != -1) {
                out.put(decode(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "").intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                int step = stepCounter + 99;
                stepState = step % 128;
                // The parity of stepCounter plus 99 chooses between the two decode offsets for the
                // gender key.
                out.put(step % 2 != 0 ? decode(TextUtils.getOffsetAfter("", 0) * 12, null, null, "").intern() : decode(TextUtils.getOffsetAfter("", 0) + 127, null, null, "").intern(), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                int step = stepState + 123;
                stepCounter = step % 128;
                // The parity of stepState plus 123 chooses between the two decode offsets for the
                // level key.
                out.put(step % 2 == 0 ? decode(ViewConfiguration.getJumpTapTimeout() % 21 * 70, null, null, "").intern() : decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, null, "").intern(), segment.getLevel());
            }
            if (segment.getIsPaying() != null) {
                stepState = (stepCounter + 19) % 128;
                // What gets stored is the value returned by get() on the isPaying holder, not the
                // holder itself.
                out.put(decode(ExpandableListView.getPackedPositionChild(0L) + 128, null, null, "").intern(), segment.getIsPaying().get());
            }
            if (segment.getInAppPurchasesTotal() != -1.0) {
                out.put(decode(127 - TextUtils.getTrimmedLength(""), null, null, "").intern(), segment.getInAppPurchasesTotal());
                stepCounter = (stepState + 111) % 128;
            }
            if (segment.getUserCreationDate() != 0L) {
                out.put(decode(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null, "").intern(), segment.getUserCreationDate());
            }
        } catch (JSONException ignored) {
        }
        return out;
    }

    /**
     * Builds the segment object first, then sends it under a decoded key; the counter updates run
     * before and after the send.
     */
    public final void report(ISAdQualitySegment segment) {
        stepCounter = (stepState + 69) % 128;
        reporter.send(decode(View.combineMeasuredStates(0, 0) + 127, null, null, "").intern(), prepareSegment(segment));
        int step = stepState + 123;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
