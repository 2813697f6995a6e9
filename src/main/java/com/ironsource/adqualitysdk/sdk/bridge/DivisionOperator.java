/*
 * Implements division for the evaluator's arithmetic nodes. compute picks int, long or double
 * arithmetic from the operand types. getOperator returns the node's symbol text, which decode
 * builds at run time from the static tables. decode keeps its cursor and running character in
 * SequenceDecoderState's static fields, so it holds SequenceDecoderState.lock for the whole run
 * and cannot interleave with other code that takes that lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class DivisionOperator extends ArithmeticOperator {
    // Counters that pick between equivalent paths
    private static int counterState;
    private static int counterSeed = 1;
    // Tables and offsets used to decode the operator symbol
    private static int charOffset = 762554486;
    private static int indexOffset = 1712601109;
    private static int lengthOffset = 10;
    private static short[] shortTable;
    private static byte[] byteTable = {0};

    public DivisionOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    // Decodes an encoded string literal from the tables above.
    private static String decode(int index, byte key, short shift, int firstChar, int length) {
        String result;
        synchronized (SequenceDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // The character count is length plus lengthOffset. Only a sum of exactly -1 switches
            // to reading the count from the table entry at index plus indexOffset, and fromTable
            // then also moves the start position one slot.
            int count = length + offset;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexOffset + index] + offset);
                } else {
                    count = (short) (shortTable[indexOffset + index] + offset);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Reading starts at the last table slot of the run and walks backward, one entry
                // for each character after the first.
                SequenceDecoderState.position = index + count - 2 + indexOffset + fromTable;
                SequenceDecoderState.key = key;
                // The first character comes straight from firstChar plus charOffset with no table
                // read. Each later one is the previous character plus (table entry plus shift)
                // xored with key, so every character depends on all before it; e.g. previous 97
                // with a mixed value of 2 gives 99.
                builder.append(SequenceDecoderState.current = (char) (firstChar + charOffset));
                SequenceDecoderState.previous = SequenceDecoderState.current;
                SequenceDecoderState.count = 1;
                while (SequenceDecoderState.count < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[SequenceDecoderState.position--];
                        SequenceDecoderState.current = (char) (SequenceDecoderState.previous + ((byte) (value + shift) ^ SequenceDecoderState.key));
                    } else {
                        short value = shortTable[SequenceDecoderState.position--];
                        SequenceDecoderState.current = (char) (SequenceDecoderState.previous + ((short) (value + shift) ^ SequenceDecoderState.key));
                    }
                    builder.append(SequenceDecoderState.current);
                    SequenceDecoderState.previous = SequenceDecoderState.current;
                    SequenceDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final Number compute(Number left, Number right) {
        // If either operand is a Double, the division is done in double, so 7.0 / 2 gives 3.5 and
        // a zero divisor gives infinity or NaN instead of an exception.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int next = counterSeed + 9;
                counterState = next % 128;
                if (next % 2 != 0) {
                    boolean rightIsLong = right instanceof Long;
                    throw null;
                }
                // Integer division is used only when neither operand is a Long or a Double. Java
                // truncates toward zero, so 7 / 2 gives Integer 3 and -7 / 2 gives -3, and a zero
                // divisor throws ArithmeticException. Other Number types such as Float are
                // narrowed by intValue, so 7.5f / 2 also gives 3.
                if (!(right instanceof Long)) {
                    Integer quotient = left.intValue() / right.intValue();
                    int after = counterSeed + 111;
                    counterState = after % 128;
                    if (after % 2 != 0) {
                        int unused = 39 / 0;
                    }
                    return quotient;
                }
            }
            // Reached when either operand is a Long and neither is a Double, so 7L / 2 gives Long
            // 3.
            return left.longValue() / right.longValue();
        }
        Double quotient = left.doubleValue() / right.doubleValue();
        int next = counterSeed + 11;
        counterState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return quotient;
    }

    @Override
    public final String getOperator() {
        counterState = (counterSeed + 21) % 128;
        // The decode arguments are derived from ViewConfiguration values and the thread id.
        // Interning returns one canonical String instance per symbol text.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String symbol = decode(-1712601108 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) (-1 - TextUtils.lastIndexOf("", '0')), (short) (TextUtils.lastIndexOf("", '0', 0) - 27),
                (ViewConfiguration.getPressedStateDuration() >> 16) - 762554439,
                -9 - (android.os.Process.myTid() >> 22)).intern();
        int next = counterSeed + 37;
        counterState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return symbol;
    }
}
