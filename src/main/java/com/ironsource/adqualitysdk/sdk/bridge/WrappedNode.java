/*
 * A node that wraps at most one ExpressionNode and forwards evaluation to that node's resolve
 * method, returning a null-valued result when nothing is wrapped. Equality requires the exact same
 * runtime class and equal wrapped nodes, and the hash is the wrapped node's hash or zero. The text
 * form is the wrapped node's text plus a decoded suffix, or a decoded placeholder when the node is
 * null. The static counters seq and phase are shared by every instance and stepped modulo 128 in
 * most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class WrappedNode extends BaseNode {
    /**
     * decrypt copies its working slice out of this array, so start plus length in the parameter
     * array must fit within it.
     */
    private static char[] key = {'-'};
    private static int seq;
    private static int phase = 1;
    /**
     * May be null. Each method checks for null before using it.
     */
    private ExpressionNode node;

    public WrappedNode(ExpressionNode expressionNode) {
        this.node = expressionNode;
    }

    // Decodes an obfuscated literal: bit-expands, rotates, optionally reverses and shifts the table slice.
    private static String decrypt(String str, boolean z2, int[] iArr) {
        try {
            char[] cArr = key;
            // ISO-8859-1 turns each char into one byte. A byte of 1 marks a position that gets an
            // extra +1 in the expansion step.
            byte[] bArr = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : str);
            synchronized (ArrayCipherState.lock) {
                // The parameter array is read as start, length, shift and rotation, so it needs at
                // least four elements.
                int i10 = iArr[0];
                int i11 = iArr[1];
                int i12 = iArr[2];
                int i13 = iArr[3];
                char[] cArr2 = new char[i11];
                System.arraycopy(cArr, i10, cArr2, 0, i11);
                if (bArr != null) {
                    char[] cArr3 = new char[i11];
                    char c = 0;
                    ArrayCipherState.index = 0;
                    while (true) {
                        int i14 = ArrayCipherState.index;
                        if (i14 >= i11) {
                            break;
                        }
                        // Each output char is twice the input, plus 1 where the marker byte is 1,
                        // minus the previous output. Inputs 3 and 5 with markers 1 and 0 give 7 -
                        // 0 = 7, then 10 - 7 = 3.
                        if (bArr[i14] == 1) {
                            cArr3[i14] = (char) (((cArr2[i14] << 1) + 1) - c);
                        } else {
                            cArr3[i14] = (char) ((cArr2[i14] << 1) - c);
                        }
                        c = cArr3[i14];
                        ArrayCipherState.index = i14 + 1;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i13 places. With a length of 4 and a rotation of 1, abcd becomes
                // bcda.
                if (i13 > 0) {
                    char[] cArr4 = new char[i11];
                    System.arraycopy(cArr2, 0, cArr4, 0, i11);
                    System.arraycopy(cArr4, 0, cArr2, i11 - i13, i13);
                    System.arraycopy(cArr4, i13, cArr2, 0, i11 - i13);
                }
                // When z2 is set, the slice is reversed end to end.
                if (z2) {
                    char[] cArr5 = new char[i11];
                    ArrayCipherState.index = 0;
                    while (true) {
                        int i15 = ArrayCipherState.index;
                        if (i15 >= i11) {
                            break;
                        }
                        cArr5[i15] = cArr2[(i11 - i15) - 1];
                        ArrayCipherState.index = i15 + 1;
                    }
                    cArr2 = cArr5;
                }
                // A positive shift is subtracted from every char, and this runs as the last step.
                if (i12 > 0) {
                    ArrayCipherState.index = 0;
                    while (true) {
                        int i16 = ArrayCipherState.index;
                        if (i16 >= i11) {
                            break;
                        }
                        cArr2[i16] = (char) (cArr2[i16] - iArr[2]);
                        ArrayCipherState.index = i16 + 1;
                    }
                }
                return new String(cArr2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z2 = true;
        if (this == obj) {
            int i10 = seq + 1;
            phase = i10 % 128;
            return i10 % 2 == 0 ? false : z2;
        }
        if (obj != null) {
            int i11 = phase + 61;
            seq = i11 % 128;
            if (i11 % 2 != 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i12 = 35 / 0;
                // Comparing exact classes instead of using instanceof means a PrefixedWrapper
                // never equals a plain WrappedNode that holds the same node.
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            WrappedNode wrappedNode = (WrappedNode) obj;
            ExpressionNode expressionNode = this.node;
            ExpressionNode expressionNode2 = wrappedNode.node;
            // Equal when both wrapped nodes are null or when they compare equal. A null node never
            // matches a non-null one.
            if (expressionNode != null) {
                boolean equals = expressionNode.equals(expressionNode2);
                seq = (phase + 51) % 128;
                return equals;
            } else if (expressionNode2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ExpressionNode expressionNode = this.node;
        // A null node hashes to 0. This agrees with equals, under which two wrappers with null
        // nodes are equal.
        if (expressionNode == null) {
            return 0;
        }
        int i10 = seq + 47;
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            expressionNode.hashCode();
            throw null;
        }
        int hashCode = expressionNode.hashCode();
        int i11 = seq + 83;
        phase = i11 % 128;
        if (i11 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        int i10 = seq + 103;
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            ExpressionNode expressionNode = this.node;
            int i11 = 62 / 0;
            if (expressionNode == null) {
                return decrypt("", false, new int[0]).intern();
            }
        } else if (this.node == null) {
            return decrypt("", false, new int[0]).intern();
        }
        // The node's text comes first and the decoded suffix is appended through
        // Hashing.Joiner.appendInterned.
        String appendInterned = Hashing.Joiner.appendInterned(new StringBuilder().append(this.node), decrypt("", false, new int[0]));
        int i12 = seq + 45;
        phase = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return appendInterned;
    }

    /**
     * Returns the wrapped reference itself. PrefixedWrapper uses it to choose between its two text
     * forms.
     */
    public final ExpressionNode getNode() {
        int i10 = phase;
        ExpressionNode expressionNode = this.node;
        seq = (i10 + 87) % 128;
        return expressionNode;
    }

    @Override
    public EvalResult parse(Environment environment, Scope scope) {
        ExpressionNode expressionNode = this.node;
        if (expressionNode != null) {
            int i10 = phase + 103;
            seq = i10 % 128;
            if (i10 % 2 != 0) {
                expressionNode.resolve(environment, scope);
                throw null;
            }
            // Delegates to the wrapped node's resolve and returns that result unchanged, so
            // subclasses may modify the result after calling super.
            return expressionNode.resolve(environment, scope);
        }
        // With no wrapped node, evaluation yields a fresh null-valued result.
        EvalResult evalResult = new EvalResult((Object) null);
        int i11 = seq + 25;
        phase = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 15 / 0;
        }
        return evalResult;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given throwable as it is, with no wrapping. The cast is unchecked, so no
        // throws clause is needed.
        throw (T) thrown;
    }
}
