package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

public final class FiveCorpAdapter extends AdNetworkDescriptor {
    private static int stateIndex8 = 1;
    private static int stateMarker3 = 0;
    private static char[] decodedChars = {};

    // Decodes a string constant from a slice of the shared char table.
    private static String decode(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int start = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] table = decodedChars;
                char[] cArr = new char[length];
                System.arraycopy(table, start, cArr, 0, length);
                if (bytes != null) {
                    char[] cArr2 = new char[length];
                    ArrayCipherState.index = 0;
                    char c = '\u0000';
                    while (ArrayCipherState.index < length) {
                        int pos = ArrayCipherState.index;
                        if (bytes[pos] == 1) {
                            cArr2[pos] = (char) ((cArr[pos] << 1) + 1 - c);
                        } else {
                            cArr2[pos] = (char) ((cArr[pos] << 1) - c);
                        }
                        c = cArr2[pos];
                        ArrayCipherState.index = pos + 1;
                    }
                    cArr = cArr2;
                }
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr, 0, cArr4, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(cArr4, 0, cArr, rest, rotation);
                    System.arraycopy(cArr4, rotation, cArr, 0, rest);
                }
                if (z) {
                    char[] cArr5 = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        int pos = ArrayCipherState.index;
                        cArr5[pos] = cArr[length - pos - 1];
                        ArrayCipherState.index = pos + 1;
                    }
                    cArr = cArr5;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        int pos = ArrayCipherState.index;
                        cArr[pos] -= iArr[2];
                        ArrayCipherState.index = pos + 1;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getDisplayName() {
        int i = stateMarker3 + 123;
        stateIndex8 = i % 128;
        return (i % 2 == 0
                ? decode("", false, new int[]{})
                : decode("", true, new int[]{})).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex8 + 15;
        stateMarker3 = i % 128;
        if (i % 2 != 0) {
            Class<FiveAd> clazz = FiveAd.class;
            throw null;
        }
        return FiveAd.class;
    }

    @Override
    public final String getAdapterId() {
        int i = stateIndex8 + 33;
        stateMarker3 = i % 128;
        return (i % 2 != 0 ? decode(null, true, new int[]{}) : decode(null, true, new int[]{})).intern();
    }

    @Override
    public final AbstractAdapter createAdapter() {
        FiveAdBridge fiveCorpKeyName = new FiveAdBridge(getAdapterId());
        stateMarker3 = (stateIndex8 + 39) % 128;
        return fiveCorpKeyName;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
