package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;

import com.vungle.ads.internal.network.VungleApiClient;

public abstract class ApiConfig extends AdNetworkDescriptor {
    private static int flowSeed = 1;
    private static char key0 = '\u456b';
    private static char key2 = '\u15b8';
    private static char key3 = '\u4460';
    private static int flowState;
    private static char key1 = '\uafbc';

    public static final class ClientConfig extends ApiConfig {
        private static long mask = -8381485421427540531L;
        private static int flowState;
        private static int flowSeed = 1;

        // Decodes an obfuscated string with a position-dependent XOR key.
        private static String decryptXor(String str, int i) {
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            synchronized (XorCipher.lock) {
                XorCipher.key = i;
                char[] cArr = new char[charArray.length];
                XorCipher.index = 0;
                while (XorCipher.index < charArray.length) {
                    cArr[XorCipher.index] = (char) (charArray[XorCipher.index] ^ XorCipher.key * XorCipher.index ^ mask);
                    XorCipher.index++;
                }
                return new String(cArr);
            }
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final String getDisplayName() {
            flowState = (flowSeed + 113) % 128;
            String intern = decryptXor("", 53680 - TextUtils.lastIndexOf("", '0')).intern();
            int i = flowSeed + 111;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return intern;
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final Class getSdkClass() {
            flowSeed = (flowState + 65) % 128;
            flowState = (flowSeed + 11) % 128;
            Class<VungleApiClient> cls = VungleApiClient.class;
            return cls;
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final AbstractAdapter createAdapter() {
            ApiRequest apiRequest = new ApiRequest(getAdapterId());
            int i = flowSeed + 3;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return apiRequest;
        }
    }

    public static final class ServerConfig extends ApiConfig {
        private static char charMask = 57484;
        private static int flowSeed = 1;
        private static long longMask;
        private static int intMask;
        private static int flowState;

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final String getDisplayName() {
            int i = flowSeed + 59;
            flowState = i % 128;
            int i2;
            char c;
            if (i % 2 != 0) {
                i2 = -139152758 / TextUtils.getTrimmedLength("");
                c = (char) (0 - ImageFormat.getBitsPerPixel(1));
            } else {
                i2 = -139152758 - TextUtils.getTrimmedLength("");
                c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            }
            return decryptStream("", i2, c, "\u0000\u0000\u0000\u0000", "").intern();
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final Class getSdkClass() {
            int i = flowSeed = (flowState + 55) % 128;
            Class<com.vungle.warren.VungleApiClient> cls = com.vungle.warren.VungleApiClient.class;
            flowState = (i + 89) % 128;
            return cls;
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
        public final AbstractAdapter createAdapter() {
            ApiRequest apiResponse = new ApiRequest(decryptStream("", TextUtils.indexOf("", '0') + 1, (char) (28203 - TextUtils.lastIndexOf("", '0', 0)), "\u0000\u0000\u0000\u0000", "").intern());
            flowState = (flowSeed + 119) % 128;
            return apiResponse;
        }

        // Decodes an obfuscated string with a keystream derived from the two seed strings.
        private static String decryptStream(String str, int i, char c, String str2, String str3) {
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
            char[] charArray3 = (char[]) (str3 != null ? str3.toCharArray() : str3);
            synchronized (ThemeHelper.lock) {
                char[] cArr = (char[]) charArray3.clone();
                char[] cArr2 = (char[]) charArray2.clone();
                cArr[0] = (char) (cArr[0] ^ c);
                cArr2[2] = (char) (i + cArr2[2]);
                char[] cArr3 = new char[charArray.length];
                ThemeHelper.index = 0;
                while (ThemeHelper.index < charArray.length) {
                    int i2 = ThemeHelper.index + 2;
                    int i3 = ThemeHelper.index + 3;
                    int i4 = ThemeHelper.index % 4;
                    char c1 = cArr2[i2 % 4];
                    char c2 = (char) (((cArr[i4] * 32718) + c1) % 65535);
                    ThemeHelper.current = c2;
                    cArr2[i3 % 4] = (char) (((32718 * cArr[i3 % 4]) + c1) / 65535);
                    cArr[i3 % 4] = ThemeHelper.current;
                    cArr3[ThemeHelper.index] = (char) (ThemeHelper.current ^ charArray[ThemeHelper.index] ^ longMask ^ intMask ^ charMask);
                    ThemeHelper.index++;
                }
                return new String(cArr3);
            }
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher.
    private static String decrypt(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (ScratchBinding.lock) {
            char[] cArr = new char[charArray.length];
            ScratchBinding.index = 0;
            char[] cArr2 = new char[2];
            while (ScratchBinding.index < charArray.length) {
                cArr2[0] = charArray[ScratchBinding.index];
                cArr2[1] = charArray[ScratchBinding.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] = (char) (cArr2[1] - (((cArr2[0] + i2) ^ ((cArr2[0] << 4) + key2)) ^ ((cArr2[0] >>> 5) + key3)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + key0) ^ (cArr2[1] + i2)) ^ ((cArr2[1] >>> 5) + key1)));
                    i2 -= 40503;
                }
                int i4 = ScratchBinding.index;
                cArr[i4] = cArr2[0];
                cArr[i4 + 1] = cArr2[1];
                ScratchBinding.index += 2;
            }
            return new String(cArr, 0, i);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdNetworkDescriptor
    public final String getAdapterId() {
        flowState = (flowSeed + 97) % 128;
        String intern = decrypt("", 6 - TextUtils.getOffsetBefore("", 0)).intern();
        int i2 = flowSeed + 117;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return intern;
    }
}
