/*
 * Holds a single static helper that ignores size, step and modulus and returns value unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Arithmetic helpers of the string decoders.
 */
final class MathUtils {

    static final class ModularMath {
        /**
         * Grid step of the pair decoders. Decodes nothing: the cell index is returned as given.
         */
        static int reduce(int value, int size, int step, int modulus) {
            return value;
        }
    }
}
