/*
 * Dispatches named commands to per-instance string slots: invoke maps a command name to an action
 * number, then either stores the first argument (read as a String) into one of twelve slots,
 * returns one slot, or returns nine of the slots as a JSON object. Name matching runs a hashCode
 * switch and then an equals test against a string built by one of two static helpers, decodeString
 * or mixDecrypt. Every accessor also advances two static counters modulo 128, shared by all
 * instances, and a few dispatch cases choose their action from the parity of those counters. Both
 * helpers lock on objects in TableState and ThemeHelper because they keep their loop position in
 * static fields there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses BaseCommand for its getArg helper and implements Invocable through invoke; each instance
 * owns its own slot fields, while the counters, flags and tables below are static and shared by
 * every instance.
 */
public class CommandHandler extends BaseCommand implements Invocable {

    /**
     * Written by action 20 and read by action 21; getConfig leaves it out of the JSON.
     */
    private String firstValue;
    /**
     * Written by action 22 and read by action 23; also left out of getConfig.
     */
    private String secondValue;

    /**
     * Paired with stateIndex: each accessor reads one counter and writes the other as (value +
     * constant) % 128, so from the starting values 0 and 1 both stay within 0 to 127 and never
     * overflow.
     */
    private static int stateAlt;
    private static int stateIndex;

    /**
     * The third through eleventh slots are the nine fields that getConfig copies; each is set by
     * an even action number in invoke and read by the next odd number.
     */
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;
    private String sixthValue;
    private String seventhValue;
    private String eighthValue;
    private String ninthValue;
    private String tenthValue;
    private String eleventhValue;
    /**
     * Set by action 4 and read by action 5; it is not written into getConfig's JSON.
     */
    private String twelfthValue;

    /**
     * Selects the byte-array branch of decodeString; while it is true, the text and int-array
     * inputs are ignored.
     */
    private static boolean useBytesKey = true;
    /**
     * Consulted only when useBytesKey is false, where it picks the char-array branch over the
     * int-array branch.
     */
    private static boolean useTextKey = true;

    /**
     * xorLong, xorInt and xorChar are folded into every output char of mixDecrypt; the two numeric
     * fields keep their default of zero here, and XOR with zero changes nothing, so only xorChar
     * alters the result.
     */
    private static long xorLong;

    private static int xorInt;
    private static char xorChar = 0x667b;

    /**
     * Subtracted from each table entry in decodeString before the result is cast to char.
     */
    private static int keyBase = 0x23;

    /**
     * Lookup table that decodeString indexes; the static block sets it to an empty array.
     */
    private static char[] charSource;

    static {
        // Starts the counters out of step, with stateIndex at 1 and stateAlt at its default of 0.
        stateIndex = 1;
        charSource = new char[] {};
    }

    /**
     * Stores the value and derives stateIndex from stateAlt; for example, stateAlt 10 gives (10 +
     * 51) % 128 = 61.
     */
    private void setFirstValue(String value) {
        int savedState = stateAlt;
        firstValue = value;
        stateIndex = (savedState + 0x33) % 0x80;
    }

    /**
     * Steps both counters around the store: stateIndex 20 gives stateAlt 73, and then stateIndex
     * (73 + 15) % 128 = 88.
     */
    private void setSecondValue(String value) {
        int savedState = (stateAlt = (stateIndex + 53) % 128);
        secondValue = value;
        stateIndex = (savedState + 15) % 128;
        if ((savedState + 15) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a fresh JSON snapshot for action 24; putOpt skips any slot that is still null, so an
     * unset slot is absent from the object instead of being present as null.
     */
    private JSONObject getConfig() {
        JSONObject json;
        json = new JSONObject();
        try {
            json.putOpt(ReportKeys.ELEVENTH_VALUE, eleventhValue);
            json.putOpt(ReportKeys.TENTH_VALUE, tenthValue);
            json.putOpt(ReportKeys.NINTH_VALUE, ninthValue);
            json.putOpt(ReportKeys.EIGHTH_VALUE, eighthValue);
            json.putOpt(ReportKeys.SIXTH_VALUE, sixthValue);
            json.putOpt(ReportKeys.THIRD_VALUE, thirdValue);
            json.putOpt(ReportKeys.FIFTH_VALUE, fifthValue);
            json.putOpt(ReportKeys.FOURTH_VALUE, fourthValue);
            json.putOpt(ReportKeys.SEVENTH_VALUE, seventhValue);
            // This update runs only when every put succeeds, while the update after the catch runs
            // in both cases and overwrites it.
            stateIndex = (stateAlt + 45) % 128;
        }
        catch (JSONException e) {
            // keys written before the failure are kept
        }
        stateIndex = (stateAlt + 49) % 128;
        if ((stateAlt + 49) % 2 == 0) {
            int i = 22 / 0;
        }
        return json;
    }

    /**
     * Returns the second slot typed as Object, after it sets stateIndex from stateAlt + 7 and then
     * stateAlt from that result + 121.
     */
    private Object getSecondValue() {
        int savedState1 = (stateAlt + 7) % 128;
        stateIndex = savedState1;
        if (savedState1 % 2 == 0) {
            throw null;
        }
        String sValue = secondValue;
        stateAlt = (savedState1 + 121) % 128;
        return sValue;
    }

    /**
     * Derives stateAlt from stateIndex + 83, stores the value before the parity test, and then
     * derives stateIndex from the new stateAlt.
     */
    private void setSixthValue(String value) {
        int savedState1 = (stateIndex + 83) % 128;
        stateAlt = savedState1;
        sixthValue = value;
        if (savedState1 % 2 != 0) {
            throw null;
        }
        stateIndex = (savedState1 + 117) % 128;
    }

    /**
     * Sets stateAlt from stateIndex + 39; unlike most setters, it leaves stateIndex unchanged.
     */
    private void setThirdValue(String value) {
        stateAlt = (stateIndex + 39) % 128;
        thirdValue = value;
        if ((stateIndex + 39) % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the value, then sets stateIndex to (stateAlt + 23) % 128 and leaves stateAlt as it
     * was.
     */
    private void setSeventhValue(String value) {
        int savedState = stateAlt;
        seventhValue = value;
        stateIndex = (savedState + 23) % 128;
        if ((savedState + 23) % 2 == 0) {
            throw null;
        }
    }

    /**
     * A plain read whose only side effect is stateAlt = (stateIndex + 33) % 128; the local
     * variable shadows the field, hence the explicit this.
     */
    private String getFifthValue() {
        int savedState = stateIndex;
        String fifthValue = this.fifthValue;
        stateAlt = (savedState + 33) % 128;
        return fifthValue;
    }

    /**
     * Reads the sixth slot and sets stateIndex from stateAlt + 11; for example, stateAlt 120 wraps
     * to 3.
     */
    private String getSixthValue() {
        int savedState = stateAlt;
        String sValue = this.sixthValue;
        stateIndex = (savedState + 11) % 128;
        return sValue;
    }

    /**
     * Sets stateAlt from stateIndex + 13 and tests the parity of that same sum before it reads the
     * tenth slot.
     */
    private String getTenthValue() {
        String str;
        int savedState = (stateIndex + 13) % 128;
        stateAlt = savedState;
        if ((stateIndex + 13) % 2 != 0) {
            throw null;
        }
        str = tenthValue;
        return str;
    }

    /**
     * Reads the eleventh slot and sets stateIndex = (stateAlt + 119) % 128; with stateAlt 20 that
     * is 139 % 128 = 11.
     */
    private String getEleventhValue() {
        int savedState = stateAlt;
        String str = eleventhValue;
        stateIndex = (savedState + 119) % 128;
        return str;
    }

    /**
     * Stores the value, then steps stateIndex from stateAlt by 65; for example, stateAlt 3 gives
     * 68.
     */
    private void setEighthValue(String value) {
        int savedState = stateAlt;
        eighthValue = value;
        stateIndex = (savedState + 65) % 128;
        if ((savedState + 65) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes only stateAlt; a null value is stored as is, and getConfig then omits the key.
     */
    private void setEleventhValue(String value) {
        int savedState = stateIndex;
        eleventhValue = value;
        stateAlt = (savedState + 111) % 128;
    }

    /**
     * Same pattern as the eleventh setter, with a step of 113; a null value is likewise omitted by
     * getConfig.
     */
    private void setTenthValue(String value) {
        int savedState = stateIndex;
        tenthValue = value;
        stateAlt = (savedState + 113) % 128;
    }

    /**
     * Returns the first slot as Object after it sets stateIndex from stateAlt + 7.
     */
    private Object getFirstValue() {
        int savedState = (stateAlt + 7) % 128;
        stateIndex = savedState;
        if ((stateAlt + 7) % 2 == 0) {
            throw null;
        }
        String fValue = firstValue;
        return fValue;
    }

    /**
     * Both branches read the same third slot; which branch runs depends on the parity of stateAlt
     * + 35.
     */
    private String getThirdValue() {
        stateIndex = (stateAlt + 35) % 128;
        if ((stateAlt + 35) % 2 == 0) {
            String str = thirdValue;
            int i = 15 / 0;
            return str;
        }
        String str = thirdValue;
        return str;
    }

    /**
     * Reads the fourth slot and sets stateAlt from stateIndex + 43.
     */
    private String getFourthValue() {
        int savedState = stateIndex;
        String str = fourthValue;
        stateAlt = (savedState + 43) % 128;
        return str;
    }

    /**
     * Reads the seventh slot, then sets stateIndex from stateAlt + 97 and tests the parity of that
     * sum.
     */
    private String getSeventhValue() {
        int savedState = stateAlt;
        String str = seventhValue;
        stateIndex = (savedState + 97) % 128;
        if ((savedState + 97) % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Chains two counter steps: stateAlt = (stateIndex + 55) % 128, then stateIndex = (stateAlt +
     * 49) % 128, so stateIndex 0 yields 55 and then 104.
     */
    private void setFourthValue(String value) {
        int savedState = (stateAlt = (stateIndex + 55) % 128);
        fourthValue = value;
        stateIndex = (savedState + 49) % 128;
        if ((savedState + 49) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Chains two counter steps around the store; for example, stateIndex 0 gives stateAlt 41 and
     * then stateIndex 106.
     */
    private void setFifthValue(String value) {
        int savedState = (stateAlt = (stateIndex + 41) % 128);
        fifthValue = value;
        stateIndex = (savedState + 65) % 128;
        if ((savedState + 65) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets stateAlt from stateIndex + 61; the twelfth slot is not part of getConfig, so its value
     * reaches callers only through action 5.
     */
    private void setTwelfthValue(String value) {
        int savedState = stateIndex;
        twelfthValue = value;
        stateAlt = (savedState + 61) % 128;
        if ((savedState + 61) % 2 != 0) {
            int i = 41 / 0;
        }
    }

    /**
     * Stores the value between two counter steps; for example, stateIndex 10 gives stateAlt 129 %
     * 128 = 1 and then stateIndex 106.
     */
    private void setNinthValue(String value) {
        int savedState1 = (stateIndex + 119) % 128;
        stateAlt = savedState1;
        ninthValue = value;
        if (savedState1 % 2 != 0) {
            throw null;
        }
        stateIndex = (savedState1 + 105) % 128;
    }

    /**
     * Sets stateAlt from stateIndex + 55; both branches read the eighth slot, and the parity of
     * the sum picks the branch.
     */
    private String getEighthValue() {
        String str;
        int savedState = (stateIndex + 55) % 128;
        stateAlt = savedState;
        if ((stateIndex + 55) % 2 != 0) {
            str = eighthValue;
            int i = 68 / 0;
            return str;
        }
        str = eighthValue;
        return str;
    }

    /**
     * Writes stateIndex twice from the same saved stateAlt, first with step 123 and then with step
     * 53, so after a normal return only the second value remains.
     */
    private String getNinthValue() {
        int savedState = stateAlt;
        stateIndex = (savedState + 123) % 128;
        if ((savedState + 123) % 2 == 0) {
            throw null;
        }
        String str = ninthValue;
        stateIndex = (savedState + 53) % 128;
        if ((savedState + 53) % 2 == 0) {
            int i = 16 / 0;
        }
        return str;
    }

    /**
     * Writes stateAlt twice from the saved stateIndex, with steps 123 and 49; the String it
     * returns is widened to Object.
     */
    private Object getTwelfthValue() {
        int savedState = stateIndex;
        stateAlt = (savedState + 123) % 128;
        if ((savedState + 123) % 2 != 0) {
            throw null;
        }
        String str = twelfthValue;
        stateAlt = (savedState + 49) % 128;
        if ((savedState + 49) % 2 != 0) {
            throw null;
        }
        return str;
    }

    // Maps each input element, read back to front, through the character table.
    private static String decodeString(int key, String textValue, int[] intValues, String byteValues) {
        // The whole body is wrapped so that any checked exception from the encoding lookup or the
        // table access leaves through sneakyThrow unchecked.
        try {
            byte[] bytes;
            if (byteValues == null) {
                bytes = null;
            }
            else {
                bytes = byteValues.getBytes("");
            }
            // The text input is converted before the lock is taken; null stays null.
            char[] textChars = textValue == null ? null : textValue.toCharArray();
            Object lock = TableState.lock;
            String result;
            // TableState.length and TableState.index are static and shared by every caller, so the
            // lock keeps concurrent decodes from overwriting each other's loop position.
            synchronized (lock) {
                char[] src = charSource;
                int baseKey = keyBase;
                // With both flags at their initial value of true, the byte branch is taken; the
                // int-array branch runs only when both flags are false.
                if (! useBytesKey) {
                    if (! useTextKey) {
                        TableState.length = intValues.length;
                    } else {
                        // Char branch: each char minus key indexes the table; for a 3-char input,
                        // output position 0 reads textChars[2].
                        char[] decoded = new char[TableState.length = textChars.length];
                        TableState.index = 0;
                        while (TableState.index < TableState.length) {
                            decoded[TableState.index] = (char)(src[textChars[TableState.length - 1 - TableState.index] - key] - baseKey);
                            TableState.index += 1;
                        }
                        return new String(decoded);
                    }
                } else {
                    // The byte branch adds key to each byte where the other branches subtract it;
                    // since Java bytes are signed, each byte plus key must still land on a valid
                    // table index.
                    char[] decoded = new char[TableState.length = bytes.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        decoded[TableState.index] = (char)(src[bytes[TableState.length - 1 - TableState.index] + key] - baseKey);
                        TableState.index += 1;
                    }
                    return new String(decoded);
                }
                // Int branch; TableState.length was already set from intValues.length above.
                char[] decodedChars = new char[TableState.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    // The same reversed walk: with length 4, index 1 reads intValues[2], and that
                    // table entry minus keyBase becomes the output char.
                    decodedChars[TableState.index] = (char) (src[intValues[TableState.length - 1 - TableState.index] - key] - baseKey);
                    ++TableState.index;
                }
                result = new String(decodedChars);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement exists only to satisfy the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Keystream cipher seeded from the two slot strings.
    private static String mixDecrypt(String inputText, int saltFactor, char inputMask, String slotA, String slotB) {
        // All three strings are converted and then used below, so callers must pass non-null
        // values.
        char[] slotB1 = (slotB != null)
                ? slotB.toCharArray()
                : null;

        char[] slotA1 = (slotA != null)
                ? slotA.toCharArray()
                : null;

        char[] input = (inputText != null)
                ? inputText.toCharArray()
                : null;
        // ThemeHelper.position and ThemeHelper.lastChar are shared static state, so the whole
        // keystream run is serialized on ThemeHelper.lock.
        synchronized (ThemeHelper.lock) {
            // The key arrays are cloned so the in-place updates below never touch the arrays made
            // from the arguments; keyA comes from slotB and keyB from slotA.
            char[] keyA = slotB1.clone();
            char[] keyB = slotA1.clone();

            // The mask alters the first char of one key and the salt alters the third char of the
            // other; both keys need at least four chars, because the indices run from 0 to 3.
            keyA[0] = (char) (inputMask ^ keyA[0]);
            keyB[2] += (char) saltFactor;

            final int len = input.length;
            final char[] dec = new char[len];
            ThemeHelper.position = 0;
            // Each position p uses idx = p % 4, next = (p + 2) % 4 and l2 = (p + 3) % 4; at p = 5
            // these are 1, 3 and 0.
            while (ThemeHelper.position < len) {
                final int next = (ThemeHelper.position + 2) % 4;
                final int l2 = (ThemeHelper.position + 3) % 4;
                final int idx = ThemeHelper.position % 4;

                final char carry = keyB[next];
                // Worked step: keyA[idx] = 2 and carry = 1 give (65436 + 1) % 65535 = 65437 as the
                // keystream char.
                final char mixed = (char) ((keyA[idx] * 32718 + carry) % 65535);
                ThemeHelper.lastChar = mixed;
                // keyB takes the quotient of the same product form while keyA keeps the remainder,
                // so both keys evolve from position to position; with keyA[l2] = 2 and carry 1,
                // the quotient is 65437 / 65535 = 0.
                keyB[l2] = (char) ((keyA[l2] * 32718 + carry) / 65535);
                keyA[l2] = mixed;

                final int pos = ThemeHelper.position;
                // The XOR is computed as a long because of xorLong, and the cast keeps the low 16
                // bits; XOR is its own inverse, so the same keystream both encodes and decodes.
                dec[pos] = (char) (mixed ^ input[pos] ^ xorLong ^ xorInt ^ xorChar);
                ThemeHelper.position = pos + 1;
            }

            return new String(dec);
        }
    }

    // Resolves the command name to an action index, then runs that action.
    @Override
    public final Object invoke(String command, List<Object> args, CallContext context) {
        // An action of -1, or any number without a case in the second switch, falls through to the
        // final return null.
        int action;
        // hashCode narrows the name to one case, and equals against the helper-built string
        // confirms it, so a different name with a colliding hash still gets -1.
        switch (command.hashCode()) {
            case -2118395364:
                // The int and char arguments combine literals with platform calls on zero or empty
                // inputs; a value shifted right by 16 is 0 whenever it is below 65536.
                if (command.equals(mixDecrypt("",
                        -1718947103 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 65366), "\0\0\0\0",
                        "").intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            case -2061646392:
                if (command.equals(mixDecrypt("",
                        ViewConfiguration.getEdgeSlop() >> 16, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        "\0\0\0\0", "").intern())) {
                    // This case chooses by counter parity: stateAlt 0 gives step 71, which is odd,
                    // so action 12 stores the third slot; stateAlt 1 gives 72, which is even, so
                    // action 74, which has no case and returns null.
                    int step = stateAlt + 71;
                    stateIndex = step % 128;
                    action = step % 2 == 0 ? 74 : 12;
                    break;
                }
                action = -1;
                break;
            case -1670022962:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (command.equals(mixDecrypt("",
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 860800221,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "\0\0\0\0",
                            "").intern())) {
                        action = 20;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1616003519:
                if (command.equals(mixDecrypt("",
                        1330497894 - View.getDefaultSize(0, 0), (char) (10850 - View.MeasureSpec.getSize(0)),
                        "\0\0\0\0", "").intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1585083924:
                if (command.equals(decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, null,
                        "").intern())) {
                    // An even step selects action 2, the ninth-slot setter, and an odd step
                    // selects action 4, the twelfth-slot setter; stateAlt 1 gives 46, so action 2.
                    int step = stateAlt + 45;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        action = 2;
                        break;
                    }
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1581443134:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (command.equals(decodeString(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, null,
                            "").intern())) {
                        action = 21;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1448564938:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (command.equals(decodeString(126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            null, null,
                            "").intern())) {
                        action = 19;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1295434132:
                if (command.equals(decodeString(127 - Color.blue(0), null, null,
                        "").intern())) {
                    int step = stateIndex + 101;
                    stateAlt = step % 128;
                    // An odd step gives 127, which has no case, and an even step gives 22, the
                    // second-slot setter; stateIndex 1 gives 102, which is even, so action 22.
                    action = step % 2 != 0 ? 127 : 22;
                    break;
                }
                action = -1;
                break;
            case -1207642840:
                if (command.equals(mixDecrypt("",
                        -195587555 - Color.green(0), (char) (16106 - TextUtils.indexOf("", '0')), "\0\0\0\0",
                        "").intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case -1027873480:
                if (command.equals(decodeString(126 - android.os.Process.getGidForName(""), null, null,
                        "").intern())) {
                    stateIndex = (stateAlt + 93) % 128;
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -869156349:
                if (command.equals(decodeString(TextUtils.lastIndexOf("", '0', 0) + 128, null, null,
                        "").intern())) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            case -841872307:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (command.equals(mixDecrypt("",
                            1686082478 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (65225 - (ViewConfiguration.getPressedStateDuration() >> 16)), "\0\0\0\0",
                            "").intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -587837303:
                if (command.equals(decodeString(127 - TextUtils.getOffsetAfter("", 0), null, null,
                        "").intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case -75693804:
                if (command.equals(mixDecrypt("",
                        ExpandableListView.getPackedPositionType(0L) + 1800212711, (char) View.MeasureSpec.getSize(0),
                        "\0\0\0\0", "").intern())) {
                    stateIndex = (stateAlt + 63) % 128;
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 476302072:
                if (command.equals(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null,
                        "").intern())) {
                    action = 23;
                    break;
                }
                action = -1;
                break;
            case 684328276:
                {
                    int green = Color.green(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (command.equals(mixDecrypt("", green,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), "\0\0\0\0",
                            "").intern())) {
                        int step = stateAlt + 61;
                        stateIndex = step % 128;
                        // An even step gives 81, which has no case, and an odd step gives 13, the
                        // third-slot getter; stateAlt 2 gives 63, so action 13.
                        action = step % 2 == 0 ? 81 : 13;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1014959530:
                // The test is inverted but the effect matches the other cases: a mismatch sets -1,
                // and a match sets 18.
                if (!command.equals(mixDecrypt("",
                        Drawable.resolveOpacity(0, 0), (char) (46906 - (KeyEvent.getMaxKeyCode() >> 16)), "\0\0\0\0",
                        "").intern())) {
                    action = -1;
                    break;
                }
                action = 18;
                break;
            case 1076166944:
                if (command.equals(mixDecrypt("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 1161749230,
                        (char) (14562 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "\0\0\0\0",
                        "").intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case 1243605525:
                {
                    // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and
                    // shifting right by 6 makes this key 0.
                    int priorityKey = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (command.equals(mixDecrypt("",
                            priorityKey, (char) (27741 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "\0\0\0\0",
                            "").intern())) {
                        action = 17;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1330288580:
                if (!command.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null,
                        "").intern())) {
                    action = -1;
                    break;
                }
                action = 11;
                break;
            case 1390601082:
                if (command.equals(decodeString(127 - TextUtils.indexOf("", "", 0, 0), null, null,
                        "").intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 1799130848:
                {
                    int fadingKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 88190998;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (command.equals(mixDecrypt("",
                            fadingKey,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29336),
                            "\0\0\0\0", "").intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1850298156:
                if (command.equals(decodeString(126 - ExpandableListView.getPackedPositionChild(0L), null, null,
                        "").intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case 1951713542:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (command.equals(decodeString(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, null,
                            "").intern())) {
                        action = 15;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1984415776:
                if (!command.equals(mixDecrypt("",
                        376600519 - KeyEvent.normalizeMetaState(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        "\0\0\0\0", "").intern())) {
                    action = -1;
                    break;
                }
                action = 0;
                break;
            default:
                action = -1;
                break;
        }
        // Even actions from 0 to 22 call a setter with args[0] read as a String through
        // BaseCommand.getArg and end with null; odd actions up to 23 return a slot; action 24
        // returns the getConfig snapshot.
        switch (action) {
            case 0:
                setEleventhValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 1:
                return getEleventhValue();
            case 2:
                setNinthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 3:
                return getNinthValue();
            case 4:
                setTwelfthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 5:
                return getTwelfthValue();
            case 6:
                setTenthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 7:
                return getTenthValue();
            case 8:
                setEighthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 9:
                return getEighthValue();
            case 10:
                setSixthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 11:
                return getSixthValue();
            case 12:
                setThirdValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 13:
                return getThirdValue();
            case 14:
                setFifthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 15:
                return getFifthValue();
            case 16:
                setFourthValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 17:
                return getFourthValue();
            case 18:
                setSeventhValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 19:
                return getSeventhValue();
            case 20:
                setFirstValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 21:
                return getFirstValue();
            case 22:
                setSecondValue(BaseCommand.getArg(args, 0, String.class));
                break;
            case 23:
                return getSecondValue();
            case 24:
                // Each call builds a new JSONObject, so later setters do not change a snapshot
                // that was already returned.
                return getConfig();
            default:
                break;
        }
        // Reached after every setter and for unmatched actions, so setting a slot yields null to
        // the caller.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...) as a
        // statement that ends the path.
        throw (T) thrown;
    }
}
