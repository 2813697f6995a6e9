/*
 * Implements a comparison node whose matches gives true only for a negative comparison result.
 * getOperator yields the node's symbol by running decode, a 16-round Feistel-style block decoder,
 * over two ints. decode works on a private clone of keySchedule and relies on CipherState for key
 * expansion and round mixing. It shares its cursor and block halves through Executor's static
 * fields, so it holds Executor.lock for the whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class GreaterThanOperator extends ComparisonBaseExpression {
    // Counters that pick between equivalent paths
    private static int counterState = 1;
    private static int counterSeed;
    // Round keys used to decode the operator symbol
    private static int[] keySchedule = {-1186978647, -476259052, -1458415603, 344177526, 881162179, 200875563, 227991177,
            -1967798659, -1252224066, -726523376, -901259607, -1852958550, -1465556894, -834299527, -748811432,
            -550697464, 852799433, -313560591};

    public GreaterThanOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final boolean matches(int comparison) {
        // Only a negative comparison reaches a true return; zero or a positive result falls
        // through to false.
        int seed = counterSeed;
        int next = seed + 5;
        counterState = next % 128;
        if (next % 2 == 0) {
            int unused = 39 / 0;
            if (comparison < 0) {
                return true;
            }
        } else if (comparison < 0) {
            return true;
        }
        seed += 123;
        counterState = seed % 128;
        return false;
    }

    @Override
    public final String getOperator() {
        counterState = (counterSeed + 65) % 128;
        // Interning returns the canonical String instance for the decoded text.
        String symbol = decode(new int[]{-1355599876, 976644479}, 49 - AndroidCharacter.getMirror('0')).intern();
        counterState = (counterSeed + 65) % 128;
        return symbol;
    }

    // Decodes an encoded string literal with a 16-round block cipher.
    private static String decode(int[] data, int length) {
        synchronized (Executor.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // The clone means the expandKey calls work on a per-call copy and never on the static
            // keySchedule itself.
            int[] schedule = keySchedule.clone();
            Executor.cursorId = 0;
            while (true) {
                int cursor = Executor.cursorId;
                if (cursor >= data.length) {
                    // The output is trimmed to length chars, which must not exceed twice
                    // data.length or the String constructor throws.
                    return new String(result, 0, length);
                }
                // Each step consumes two ints as one 64-bit block whose high and low 16-bit halves
                // become four chars, so data must have an even length.
                int word = data[cursor];
                char high0 = block[0] = (char) (word >> 16);
                char low0 = block[1] = (char) word;
                char high1 = block[2] = (char) (data[cursor + 1] >> 16);
                cursor++;
                char low1 = block[3] = (char) data[cursor];
                Executor.leftHalf = (high0 << 16) + low0;
                Executor.size = (high1 << 16) + low1;
                CipherState.expandKey(schedule);
                // Each round xors the left half with the next round key, passes it through
                // CipherState.mix, xors in the right half and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.mix(Executor.leftHalf ^= schedule[round]) ^ Executor.size;
                    int previousLeft = Executor.leftHalf;
                    Executor.leftHalf = mixed;
                    Executor.size = previousLeft;
                }
                // These steps undo the last swap, then whiten the halves with keys 16 and 17.
                int left = Executor.leftHalf;
                int right = Executor.leftHalf = Executor.size;
                Executor.size = left;
                int finalRight = left ^ schedule[16];
                Executor.size = finalRight;
                int finalLeft = right ^ schedule[17];
                Executor.leftHalf = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                CipherState.expandKey(schedule);
                // cursorId advances by two per block, so each block writes four consecutive chars;
                // e.g. the block at cursor 2 fills result[4] to result[7].
                int position = Executor.cursorId;
                result[position << 1] = block[0];
                result[(position << 1) + 1] = block[1];
                result[(position << 1) + 2] = block[2];
                result[(position << 1) + 3] = block[3];
                Executor.cursorId = position + 2;
            }
        }
    }
}
