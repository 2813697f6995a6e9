package com.ironsource.adqualitysdk.sdk.bridge;

public final class NotExpression extends ExpressionNode {
    private static int repeatTimeout = 1;
    private ExpressionNode operand;
    private static int setMax = 0;
    private static char[] scrollThreshold = {16};

    public NotExpression(ExpressionNode expressionNode, TaggedValue taggedValue) {
        super(taggedValue);
        this.operand = expressionNode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("\u0001", false, new int[]{0, 1, 0, 0}).intern());
        sb.append(this.operand);
        String s = sb.toString();
        setMax = (repeatTimeout + 41) % 128;
        return s;
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        return new EvalResult(!this.operand.resolve(environment, scope).isTrue());
    }

    // Rebuilds chars from the stored data using the string's bytes as bits, then rotates, reverses and shifts them.
    private static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bits = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (BitCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(scrollThreshold, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitCipherState.index = 0;
                    char previous = 0;
                    while (BitCipherState.index < length) {
                        int i = BitCipherState.index;
                        if (bits[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                        BitCipherState.index = i + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        reversed[BitCipherState.index] = chars[length - BitCipherState.index - 1];
                        BitCipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        chars[BitCipherState.index] -= params[2];
                        BitCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
