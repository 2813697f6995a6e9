package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

public final class SequenceParser extends BaseNode {
    private static int currentState = 1;
    private static int savedState = 0;
    private static char[] decodeAlphabet = {};
    private BaseNode[] children;

    public SequenceParser(List<BaseNode> list) {
        this.children = new BaseNode[list.size()];
        list.toArray(this.children);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int counter = savedState + 61;
            currentState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (SequenceParser.class == obj.getClass()) {
                SequenceParser sequenceParser = (SequenceParser) obj;
                BaseNode[] baseNodeArr = this.children;
                if (baseNodeArr != null) {
                    currentState = (savedState + 45) % 128;
                    return Arrays.equals(baseNodeArr, sequenceParser.children);
                } else if (sequenceParser.children == null) {
                    currentState = (savedState + 105) % 128;
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = savedState + 111;
        int state = counter % 128;
        currentState = state;
        if (counter % 2 == 0) {
            throw null;
        }
        BaseNode[] baseNodeArr = this.children;
        if (baseNodeArr != null) {
            int hashCode = Arrays.hashCode(baseNodeArr);
            int next = savedState + 117;
            currentState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return hashCode;
        }
        state += 123;
        savedState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeBits("\u0001\u0001", false, new int[]{}).intern());
        BaseNode[] baseNodeArr = this.children;
        for (BaseNode baseNode : baseNodeArr) {
            savedState = (currentState + 103) % 128;
            sb.append(decodeBits("\u0000\u0000\u0000\u0000", false, new int[]{}).intern());
            sb.append(baseNode.toString());
            sb.append(decodeBits("", true, new int[]{}).intern());
        }
        String internedSequenceBuilder = Hashing.Joiner.appendInterned(sb, decodeBits("", true, new int[]{}));
        int counter = savedState + 19;
        currentState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return internedSequenceBuilder;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        EvalResult evalResult = new EvalResult(null);
        Environment environment2 = new Environment(environment);
        for (BaseNode baseNode : this.children) {
            currentState = (savedState + 9) % 128;
            evalResult = baseNode.parse(environment2, scope);
            if (evalResult.isDone()) {
                break;
            }
            currentState = (savedState + 79) % 128;
            if (evalResult.isStop()) {
                break;
            }
            int counter = currentState + 53;
            savedState = counter % 128;
            if (counter % 2 != 0) {
                boolean isValue = evalResult.isValue();
                int trap = 25 / 0;
                if (isValue) {
                    return evalResult;
                }
            } else if (evalResult.isValue()) {
                return evalResult;
            }
            currentState = (savedState + 41) % 128;
        }
        return evalResult;
    }

    private static String decodeBits(String str, boolean reverse, int[] params) {
        try {
            byte[] bits = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] alphabet = decodeAlphabet;
                char[] output = new char[length];
                System.arraycopy(alphabet, start, output, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.index = 0;
                    char previous = 0;
                    while (ArrayCipherState.index < length) {
                        decoded[ArrayCipherState.index] = bits[ArrayCipherState.index] == 1 ? (char) (((output[ArrayCipherState.index] << 1) + 1) - previous) : (char) ((output[ArrayCipherState.index] << 1) - previous);
                        previous = decoded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    output = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - rotation, rotation);
                    System.arraycopy(copy, rotation, output, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = output[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    output = reversed;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        output[ArrayCipherState.index] = (char) (output[ArrayCipherState.index] - params[2]);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable th) {
            throw unaryPlus(th);
        }
    }

    private static <T extends Throwable> RuntimeException unaryPlus(Throwable th) throws T {
        throw (T) th;
    }
}
