/*
 * Small StringBuilder helpers called from many places instead of repeating the same chains inline.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared StringBuilder helpers (outlined concatenations).
 */
final class Hashing {

    static final class StringBuilderHelper {
        static StringBuilder newBuilder(String text) {
            return new StringBuilder(text);
        }

        /** Appends first and second to the builder and returns its text. */
        static String concat(String first, String second, StringBuilder builder) {
            // The builder is changed in place, and its full contents come back as the result,
            // including any text it held before.
            return builder.append(first).append(second).toString();
        }
    }

    static final class Joiner {
        /** Appends text to the builder and returns the interned result. */
        static String appendInterned(StringBuilder builder, String text) {
            // Interning returns the one shared String instance for that text, so equal results can
            // be compared with ==.
            return builder.append(text).toString().intern();
        }
    }
}
