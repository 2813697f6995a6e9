package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoSdkDetector extends AdNetworkDescriptor {
    private static int phase = 1;
    private static int index;
    private static char[] table = {};
    private static boolean useFirst = true;
    private static boolean useSecond = true;
    private static int shift = 252;

    public SmaatoSdkDetector() {
    }

    @Override
    public final String getDisplayName() {
        int next = index + 121;
        phase = next % 128;
        String decoded = decode(next % 2 == 0 ? TextUtils.indexOf("", '\u000e', 1) + 123 : 126 - TextUtils.indexOf("", '0', 0), null, null, "").intern();
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        int current = phase;
        int next = current + 79;
        index = next % 128;
        if (next % 2 != 0) {
            Class cls = SmaatoSdk.class;
            throw null;
        }
        Class cls2 = SmaatoSdk.class;
        index = (current + 21) % 128;
        return cls2;
    }

    @Override
    public final String getAdapterId() {
        int next = phase + 39;
        index = next % 128;
        String decoded = decode(next % 2 != 0 ? (ViewConfiguration.getLongPressTimeout() << 26) + 28 : (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "").intern();
        int after = phase + 73;
        index = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        String adapterID = getAdapterId();
        SmaatoProvider smaatoProvider = new SmaatoProvider(adapterID);
        index = (phase + 99) % 128;
        return smaatoProvider;
    }

    // Maps each code, read back to front, through the character table.
    private static String decode(int offset, String text, int[] codes, String encoded) {
        String result;
        byte[] bytes;
        try {
            bytes = encoded != null ? encoded.getBytes("") : null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (DecodeBuffer2.lock) {
            char[] alphabet = table;
            int bias = shift;
            if (useFirst) {
                DecodeBuffer2.length = bytes.length;
                char[] buffer = new char[DecodeBuffer2.length];
                DecodeBuffer2.index = 0;
                while (true) {
                    int current = DecodeBuffer2.index;
                    char[] output = buffer;
                    if (current >= DecodeBuffer2.length) {
                        result = new String(output);
                        break;
                    } else {
                        output[DecodeBuffer2.index] = (char) (alphabet[bytes[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] + offset] - bias);
                        DecodeBuffer2.index++;
                    }
                }
            } else if (useSecond) {
                DecodeBuffer2.length = chars.length;
                char[] buffer = new char[DecodeBuffer2.length];
                DecodeBuffer2.index = 0;
                while (true) {
                    int current = DecodeBuffer2.index;
                    char[] output = buffer;
                    if (current >= DecodeBuffer2.length) {
                        result = new String(output);
                        break;
                    } else {
                        output[DecodeBuffer2.index] = (char) (alphabet[chars[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] - offset] - bias);
                        DecodeBuffer2.index++;
                    }
                }
            } else {
                DecodeBuffer2.length = codes.length;
                char[] buffer = new char[DecodeBuffer2.length];
                DecodeBuffer2.index = 0;
                while (true) {
                    int current = DecodeBuffer2.index;
                    char[] output = buffer;
                    if (current >= DecodeBuffer2.length) {
                        result = new String(output);
                        break;
                    } else {
                        output[DecodeBuffer2.index] = (char) (alphabet[codes[(DecodeBuffer2.length - 1) - DecodeBuffer2.index] - offset] - bias);
                        DecodeBuffer2.index++;
                    }
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
