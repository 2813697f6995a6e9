/*
 * Produces standard Base64 with no line breaks, so a long input still encodes to one line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

/**
 * Encodes bytes as text for signatures and stored values.
 */
final class BytesEncoder {
    static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
