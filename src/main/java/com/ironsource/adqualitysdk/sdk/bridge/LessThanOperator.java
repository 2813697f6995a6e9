/*
 * Implements a comparison node whose matches gives true for a positive comparison result.
 * getOperator builds the node's symbol text from charTable through decode. decode copies a slice
 * of charTable, then applies up to four steps in fixed order, each controlled by one argument: a
 * mask-driven running transform, a rotation, a reversal and the subtraction of an offset. The
 * shared loop index lives in ShiftDecoderState, so the work runs under ShiftDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LessThanOperator extends ComparisonBaseExpression {
    // Counters that pick between equivalent paths
    private static int counterState;
    private static int counterSeed = 1;
    // Table used to decode the operator symbol
    private static char[] charTable = {'\u001f'};

    public LessThanOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    // Decodes an encoded string literal from the table above.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, so maskBytes lines up one-to-one
            // with the mask's characters. The checked UnsupportedEncodingException that getBytes
            // can throw is passed on by sneakyThrow.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ShiftDecoderState.lock) {
                // params holds start, length, offset and rotation in that order. start plus length
                // must lie within charTable, and the mask must have at least length characters, or
                // the copies and reads throw.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] shifted = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        // Each output is twice the input char plus the mask bit, minus the
                        // previous output. For example, inputs 3 then 5 with bits 1 then 0 give 7,
                        // then 10 - 7 = 3.
                        if (maskBytes[position] == 1) {
                            shifted[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            shifted[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = shifted[position];
                        position++;
                        ShiftDecoderState.index = position;
                    }
                    chars = shifted;
                }
                // The array is rotated left by rotation, which must not exceed length; e.g. length
                // 5 and rotation 2 turn abcde into cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int position = ShiftDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        ShiftDecoderState.index = position;
                    }
                    chars = reversed;
                }
                // offset is subtracted from every char. The compound assignment casts back to
                // char, so values wrap modulo 65536.
                if (offset > 0) {
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int position = ShiftDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        ShiftDecoderState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean matches(int comparison) {
        // Only a positive comparison reaches a true return; zero or a negative result gives false.
        int next = counterSeed + 119;
        int state = next % 128;
        counterState = state;
        if (next % 2 != 0) {
            throw null;
        }
        if (comparison > 0) {
            state += 99;
            counterSeed = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int next = counterSeed + 75;
        counterState = next % 128;
        // Both parity branches pass identical arguments, so the decoded text does not depend on
        // the counter.
        return (next % 2 != 0 ? decode("\0", true, new int[]{0, 1, 0, 0}) : decode("\0", true, new int[]{0, 1, 0, 0})).intern();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure lets the cast to T pass unchecked, so the original Throwable is rethrown as is
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
