/*
 * Runs one block of a Feistel-style cipher over two 32-bit halves, using a round-key array and
 * four byte-indexed substitution tables.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipher {
    // Runs a Feistel block over (v0, v1); the key array is walked in reverse unless src is set.
    public static void cryptBlock(int v0, int v1, boolean src, int dst, int[] src_pos, int[][] dst_pos, int[] out) {
        if (!src) {
            reverseArray(src_pos);
        }
        int dst_points = 0;
        // dst is the round count, so src_pos needs at least dst + 2 keys; each round XORs the left
        // half with a key, mixes its four bytes through the tables into the right half, and swaps
        // the halves.
        while (dst_points < dst) {
            int b0 = v0 ^ src_pos[dst_points];
            int b1 = dst_pos[0][b0 >>> 24] + dst_pos[1][b0 >>> 16 & 0xff];
            v0 = v1 ^ (dst_pos[2][b0 >>> 8 & 0xff] ^ b1) + dst_pos[3][b0 & 0xff];
            dst_points++;
            v1 = b0;
        }
        int b03 = v0 ^ src_pos[src_pos.length - 2];
        int b12 = v1 ^ src_pos[src_pos.length - 1];
        // Reversing again restores the caller's key order, so the array is unchanged after return.
        if (!src) {
            reverseArray(src_pos);
        }
        out[0] = b12;
        out[1] = b03;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = temp;
        }
    }
}
