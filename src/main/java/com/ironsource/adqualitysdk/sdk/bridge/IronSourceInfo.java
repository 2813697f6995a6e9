/*
 * Describes this ad network to the bridge layer. Display name and adapter id come from
 * decodeWithKeys, which maps codes through a static lookup table and subtracts offsetKey. The
 * shift comes from a platform call that evaluates to a fixed value. getSdkClass returns the
 * imported SDK class directly, and createAdapter wraps the decoded adapter id in an
 * IronSourceProvider. The counters variableDepot and variableSafe are shared by every call and
 * stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceInfo extends AdNetworkDescriptor {
    private static char[] table = new char[]{};
    private static int offsetKey = 82;
    private static int variableDepot = 0;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int variableSafe = 1;

    @Override
    public final String getDisplayName() {
        variableSafe = (variableDepot + 9) % 128;
        // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and the shift is 127.
        String processAdNetworkSDKName = decodeWithKeys((android.os.Process.myPid() >> 22) + 127, null, null, "").intern();
        variableSafe = (variableDepot + 99) % 128;
        return processAdNetworkSDKName;
    }

    @Override
    public final Class getSdkClass() {
        variableSafe = (variableDepot + 35) % 128;
        return IronSource.class;
    }

    @Override
    public final String getAdapterId() {
        variableDepot = (variableSafe + 33) % 128;
        // getOffsetBefore returns 0 for offset 0, so the shift here is also 127.
        String processAdapterId = decodeWithKeys(TextUtils.getOffsetBefore("", 0) + 127, null, null, "").intern();
        int i = variableSafe + 3;
        variableDepot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return processAdapterId;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The provider takes the same id that getAdapterId decodes.
        IronSourceProvider adapter = new IronSourceProvider(getAdapterId());
        variableDepot = (variableSafe + 53) % 128;
        return adapter;
    }

    // Maps the codes, read back to front, through the lookup table and subtracts the offset key.
    private static String decodeWithKeys(int shift, String charSource, int[] codes, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] charArray = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            // TableState.length and index are static and shared, so all three branches run under
            // TableState.lock. Returning from inside releases it.
            synchronized (TableState.lock) {
                char[] lookup = table;
                int key = offsetKey;
                if (useBytes) {
                    TableState.length = bytes.length;
                    char[] result = new char[TableState.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // Reads bytes from last to first. Output 0 takes bytes[length - 1]. The
                        // byte branch adds shift to the signed byte before indexing, while the
                        // char and code branches subtract it.
                        result[TableState.index] = (char) (lookup[bytes[(TableState.length - 1) - TableState.index] + shift] - key);
                        TableState.index++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    TableState.length = charArray.length;
                    char[] result = new char[TableState.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // Only reached when useBytes is false. It then needs a non-null
                        // charSource.
                        result[TableState.index] = (char) (lookup[charArray[(TableState.length - 1) - TableState.index] - shift] - key);
                        TableState.index++;
                    }
                    return new String(result);
                }
                // The fallback runs when both flags are false, and codes must then be non-null.
                TableState.length = codes.length;
                char[] result = new char[TableState.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    result[TableState.index] = (char) (lookup[codes[(TableState.length - 1) - TableState.index] - shift] - key);
                    TableState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
