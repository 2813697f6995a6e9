/*
 * Implements remainder for the evaluator's arithmetic nodes. compute chooses int, long or double
 * arithmetic by operand type. getOperator gets the symbol text from decode, which xors each input
 * char with the output of a four-lane multiply-with-carry generator and with three static masks.
 * The generator is seeded from the caller's state and carry strings. decode keeps its position in
 * CongruentialDecoderState and holds that class's lock throughout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class ModuloOperator extends ArithmeticOperator {
    // Counters that pick between equivalent paths
    private static int counterSeed;
    /**
     * intMask, longMask and charMask are xored into every decoded char. After the char cast only
     * their low 16 bits matter, and longMask and charMask start at zero.
     */
    private static int intMask = -1176992204;
    private static int counterState = 1;
    private static long longMask;
    private static char charMask;

    public ModuloOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    // Decodes an encoded string literal with a multiply-with-carry generator.
    private static String decode(String data, int carryAdjust, char stateMask, String carry, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] carryChars = carry != null ? carry.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        synchronized (CongruentialDecoderState.lock) {
            char[] states = stateChars.clone();
            char[] carries = carryChars.clone();
            // Only the first state word and the third carry word are adjusted by the caller's
            // arguments. The loop then updates these copies.
            states[0] = (char) (stateMask ^ states[0]);
            carries[2] += (char) carryAdjust;
            int length = dataChars.length;
            char[] result = new char[length];
            CongruentialDecoderState.index = 0;
            while (true) {
                int position = CongruentialDecoderState.index;
                if (position >= length) {
                    return new String(result);
                }
                // Position i reads state i mod 4 and carry (i+2) mod 4, and writes slot (i+3) mod
                // 4. For example, position 0 reads state 0 and carry 2 and updates slot 3, while
                // position 1 reads state 1 and carry 3 and updates slot 0.
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                int product = states[position % 4] * 32718;
                char carryValue = carries[carryIndex];
                // The next value is (state × 32718 + carry) modulo 65535. The new carry is the
                // quotient by 65535 of the same sum, computed from the target slot's own state.
                char next = (char) ((product + carryValue) % 65535);
                CongruentialDecoderState.current = next;
                carries[targetIndex] = (char) ((states[targetIndex] * 32718 + carryValue) / 65535);
                states[targetIndex] = next;
                int current = CongruentialDecoderState.index;
                result[current] = (char) (int) (next ^ dataChars[current] ^ longMask ^ intMask ^ charMask);
                CongruentialDecoderState.index = current + 1;
            }
        }
    }

    @Override
    public final Number compute(Number left, Number right) {
        // If either operand is a Double, double remainder is used, so 7.5 % 2 gives 1.5 and a zero
        // divisor gives NaN instead of an exception.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long)) {
                counterState = (counterSeed + 23) % 128;
                // The int path applies only when neither operand is a Long. The sign follows the
                // dividend, so -7 % 3 gives -1, and a zero divisor throws ArithmeticException.
                if (!(right instanceof Long)) {
                    return left.intValue() % right.intValue();
                }
            }
            // Reached when either operand is a Long and neither is a Double, so the remainder is
            // computed in long.
            return left.longValue() % right.longValue();
        }
        Double remainder = left.doubleValue() % right.doubleValue();
        int next = counterSeed + 47;
        counterState = next % 128;
        if (next % 2 == 0) {
            int unused = 84 / 0;
        }
        return remainder;
    }

    @Override
    public final String getOperator() {
        int next = counterState + 79;
        counterSeed = next % 128;
        // The parity of the updated counter picks between two decode calls. They differ only in
        // how carryAdjust and stateMask are derived from TextUtils and View results.
        return (next % 2 != 0
                ? decode("\u9292", 1954238289 - TextUtils.getCapsMode("", 0, 1),
                (char) (19321 % View.combineMeasuredStates(1, 1)), "\0\0\0\0", "\u519c\u7b4f\u1474\uda5a")
                : decode("\u9292", TextUtils.getCapsMode("", 0, 0) + 1954238289,
                (char) (23060 - View.combineMeasuredStates(0, 0)), "\0\0\0\0", "\u519c\u7b4f\u1474\uda5a")).intern();
    }
}
