/*
 * A loop node in an evaluated tree: it holds a condition expression and a body node. parse
 * resolves the condition before each pass and runs the body with the same Environment and Scope,
 * leaving on a stop result and handing a done result straight back. equals and hashCode compare
 * the two children, allowing either to be null, and toString joins decoded text with both
 * children. decompressString turns a slice of keyChars into text through bit expansion, rotation,
 * optional reversal and a shift, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CompositeFilter extends BaseNode {
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] keyChars = new char[0];
    /**
     * The condition resolved before every pass; parse uses it without a null check, so it must be
     * non-null for parse even though equals and hashCode accept null.
     */
    private ExpressionNode primary;
    /**
     * The body run on each pass while the condition holds.
     */
    private BaseNode secondary;

    public CompositeFilter(ExpressionNode primary, BaseNode secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Decodes an obfuscated string from keyChars: bit expansion, rotation, optional reversal and shift.
    private static String decompressString(String input, boolean invert, int[] params) {
        try {
            // ISO-8859-1 maps each char 0..255 to one byte, so bytes[i] matches input character i;
            // a non-null input must be at least length long, as each byte acts as a per-position
            // bit.
            byte[] bytes = input != null ? input.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                // params holds start, length, shift and rotation; start + length must lie within
                // keyChars, and the slice is copied so keyChars is not modified.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] data = new char[length];
                System.arraycopy(keyChars, start, data, 0, length);

                if (bytes != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.index = 0;
                    char previous = 0;
                    while (ArrayCipherState.index < length) {
                        int index = ArrayCipherState.index;
                        if (bytes[index] == 1) {
                            // Each character is doubled, plus the bit, minus the previously
                            // decoded character: data 5, bit 1, previous 3 gives 10 + 1 - 3 = 8.
                            decoded[index] = (char) ((data[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((data[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        ArrayCipherState.index = index + 1;
                    }
                    data = decoded;
                }

                // Rotates left by rotation places, moving the first rotation characters to the
                // end: with length 5 and rotation 2, abcde becomes cdeab; rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(data, 0, temp, 0, length);
                    System.arraycopy(temp, 0, data, length - rotation, rotation);
                    System.arraycopy(temp, rotation, data, 0, length - rotation);
                }

                // Reversal runs after the rotation, so order matters when both apply.
                if (invert) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        int index = ArrayCipherState.index;
                        reversed[index] = data[length - index - 1];
                        ArrayCipherState.index = index + 1;
                    }
                    data = reversed;
                }

                // params[2] is the same value as shift, so every character drops by shift.
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        int index = ArrayCipherState.index;
                        data[index] -= params[2];
                        ArrayCipherState.index = index + 1;
                    }
                }
                result = new String(data);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares classes exactly rather than with instanceof; the class is final, so this
        // matches any CompositeFilter.
        if (obj != null && CompositeFilter.class == obj.getClass()) {
            CompositeFilter other = (CompositeFilter) obj;
            // A null primary equals only a null primary.
            if (primary != null) {
                counterB = (counterA + 29) % 128;
                if (!primary.equals(other.primary)) {
                    return false;
                }
            } else if (other.primary != null) {
                return false;
            }
            // Once the primaries match, a non-null secondary decides the result through its own
            // equals.
            if (secondary != null) {
                boolean equals = secondary.equals(other.secondary);
                int next = counterA + 23;
                counterB = next % 128;
                if (next % 2 != 0) {
                    int unused = 78 / 0;
                }
                return equals;
            }
            // Both secondaries null with matching primaries means the objects are equal.
            if (other.secondary == null) {
                counterB = (counterA + 55) % 128;
                return true;
            }
            counterB = (counterA + 57) % 128;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = counterA;
        int next = counter + 35;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int primaryHash;
        if (primary != null) {
            primaryHash = primary.hashCode();
        } else {
            counter += 33;
            counterB = counter % 128;
            primaryHash = 0;
        }
        // The 31-multiplier combination is consistent with equals, since equal children give equal
        // hashes; primary hash 2 and secondary hash 5 give 67, and a null child counts as 0.
        return primaryHash * 31
                + (secondary != null ? secondary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null child as "null", so toString works with missing
        // children.
        String result = decompressString("", false, new int[]{}).intern()
                + primary
                + decompressString("\001\001", false, new int[]{}).intern()
                + secondary;
        int next = counterB + 75;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final EvalResult parse(Environment env, Scope scope) {
        // Runs the secondary node while the primary condition holds, until it stops or matches.
        while (primary.resolve(env, scope).isTrue()) {
            counterA = (counterB + 87) % 128;
            EvalResult secondaryMatch = secondary.parse(env, scope);
            // A stop result ends the loop and falls through to the empty result, so the stop is
            // not passed to the caller.
            if (secondaryMatch.isStop()) {
                break;
            }
            // A done result is handed back unchanged so it propagates to the enclosing node; any
            // other result lets the loop continue.
            if (secondaryMatch.isDone()) {
                int next = counterB + 103;
                counterA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return secondaryMatch;
            }
        }
        // Reached when the condition is false at the start, turns false, or the body stopped; the
        // result carries null.
        return new EvalResult(null);
    }

    /**
     * Lets any Throwable, checked or not, propagate unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
