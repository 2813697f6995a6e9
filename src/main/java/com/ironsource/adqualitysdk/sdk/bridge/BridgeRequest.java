/*
 * Collects settings for a Config and an EventFilter through a command interface keyed by method
 * name, then hands back the filled BridgeRequest. The RequestHandler constructor creates the
 * request with a fresh Config.ConfigBuilder, the header list and the mode, plus its own
 * EventFilter.Builder. Each invoke call maps a name to an operation id, applies its first argument
 * to one of the two builders and returns the handler, so calls chain. The build operation stores
 * the built EventFilter in the request and returns the request, while a Config is only made later
 * by build(Filter) from the builder, headers and mode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class BridgeRequest {
    /**
     * Receives the int, boolean and handler settings from RequestHandler and becomes a Config only
     * when build(Filter) runs.
     */
    private Config.ConfigBuilder builder;
    private EventFilter response;
    /**
     * Header list from the RequestHandler constructor, passed unchanged to the builder at build
     * time.
     */
    private List<String> headers;
    private int mode;

    /**
     * Chained command handler, where setter operations return this, the build operation returns
     * the request, and names with no operation return null.
     */
    public static final class RequestHandler extends BaseCommand implements Invocable {
        /**
         * Static, so shared by all handlers; every update takes a non-negative sum % 128, keeping
         * both values in 0..127, and their parity picks branches in buildRequest and invoke.
         */
        private static int cursor = 1;
        private static int offset2 = 0;
        /**
         * The single request this handler fills; buildRequest hands out this same object, so later
         * invoke calls keep changing it.
         */
        private BridgeRequest request;
        private EventFilter.Builder responseBuilder;

        private static int seed = 173;
        private static int[] keys = new int[]{};
        private static char[] table = new char[]{};
        /**
         * Both flags start true, so decodeChars takes its byte-array branch unless they are
         * changed.
         */
        private static boolean useFirstKey2 = true;
        private static boolean useSecondKey2 = true;

        // Decodes a name with a 16-round Feistel cipher over pairs of ints.
        private static String decodeName(final int[] encoded, final int nameSalt) {
            // Each pair of ints becomes four 16-bit chars forming a 64-bit block, and the result
            // is written back as four chars at twice the pair index, so the output holds twice as
            // many chars as encoded has ints. Working on a clone of keys keeps whatever expandKey
            // does to roundKeys off the shared array.
            final int size = encoded.length;
            final char[] cipher = new char[4];
            final char[] ret = new char[size << 1];
            final int[] roundKeys = keys.clone();

            // counter, left and right are static fields of CipherState, so the lock keeps
            // concurrent decodes from overwriting each other.
            synchronized (CipherState.lock) {
                // Steps two ints at a time and reads counter + 1, so encoded must have even length
                // or the last read goes out of bounds.
                for (CipherState.counter = 0; CipherState.counter < size; CipherState.counter += 2) {
                    cipher[0] = (char) (encoded[CipherState.counter] >> 16);
                    cipher[1] = (char) encoded[CipherState.counter];
                    cipher[2] = (char) (encoded[CipherState.counter + 1] >> 16);
                    cipher[3] = (char) encoded[CipherState.counter + 1];

                    CipherState.left = (cipher[0] << 16) + cipher[1];
                    CipherState.right = (cipher[2] << 16) + cipher[3];

                    CipherState.expandKey(roundKeys);

                    for (int i = 0; i < 16; i++) {
                        CipherState.left ^= roundKeys[i];
                        final int tmp = CipherState.mix(CipherState.left) ^ CipherState.right;
                        CipherState.right = CipherState.left;
                        CipherState.left = tmp;
                    }

                    // Swapping back cancels the swap done by the last round, which is the usual
                    // Feistel finish before the output whitening.
                    final int n = CipherState.left;

                    CipherState.left = CipherState.right;
                    CipherState.right = n;

                    // The final whitening uses entries 16 and 17, so roundKeys needs at least 18
                    // entries.
                    CipherState.right ^= roundKeys[16];
                    CipherState.left ^= roundKeys[17];

                    // The unsigned shift keeps the sign bit from spreading into the high char.
                    cipher[0] = (char) (CipherState.left >>> 16);
                    cipher[1] = (char) CipherState.left;
                    cipher[2] = (char) (CipherState.right >>> 16);
                    cipher[3] = (char) CipherState.right;

                    CipherState.expandKey(roundKeys);

                    ret[CipherState.counter << 1] = cipher[0];
                    ret[(CipherState.counter << 1) + 1] = cipher[1];
                    ret[(CipherState.counter << 1) + 2] = cipher[2];
                    ret[(CipherState.counter << 1) + 3] = cipher[3];
                }
                // Only the first nameSalt chars are kept, so nameSalt must lie between zero and
                // twice encoded.length.
                return new String(ret, 0, nameSalt);
            }
        }

        // Decodes a string by mapping its indices, read in reverse, through the character table.
        private static String decodeChars(int charsSalt, String useFlag2, int[] ints02, String strings02) {
            // A null argument leaves the matching array null, and only the branch chosen by the
            // flags dereferences its source.
            char[] tmpChars = useFlag2 == null ? null : useFlag2.toCharArray();
            byte[] strings2;
            try {
                strings2 = strings02 == null ? null : strings02.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // Rethrows the checked exception as it is, with no wrapper, through sneakyThrow.
                throw sneakyThrow(e);
            }
            // TableState.length and index are shared statics, so the whole mapping runs under the
            // lock.
            synchronized (TableState.lock){
                char[] table1 = table;
                int seed1 = seed;
                // Each branch reads its source from the end and outputs table[index ± charsSalt] -
                // seed: the byte branch adds the salt and the others subtract it. For example,
                // charsSalt 5 and a last byte of 2 give table[7] - seed as the first char.
                if(useSecondKey2){
                    TableState.length = strings2.length;
                    char[] tablse2 = new char[TableState.length];
                    for (TableState.index = 0; TableState.index < TableState.length; TableState.index++) {
                        tablse2[TableState.index] = (char) (table1[strings2[TableState.length - TableState.index - 1] + charsSalt] - seed1);
                    }
                    return new String(tablse2);
                }else if (useFirstKey2) {
                    TableState.length = tmpChars.length;
                    char[] table2 = new char[TableState.length];
                    for (TableState.index = 0; TableState.index < TableState.length; TableState.index++) {
                        table2[TableState.index] = (char) (table1[tmpChars[TableState.length - TableState.index - 1] - charsSalt] - seed1);
                    }
                    return new String(table2);
                } else {
                    TableState.length = ints02.length;
                    char[] tmpTable = new char[TableState.length];
                    for (TableState.index = 0; TableState.index < TableState.length; TableState.index++) {
                        tmpTable[TableState.index] = (char) (table1[ints02[TableState.length - TableState.index - 1] - charsSalt] - seed1);
                    }
                    return new String(tmpTable);
                }
            }
        }

        /**
         * The builder, headers and mode must be stored before any invoke, because the operations
         * read them through getBuilder and build(Filter) forwards them.
         */
        public RequestHandler(List<String> headers, int mode) {
            super();
            request = new BridgeRequest();
            BridgeRequest.setBuilder(request, new Config.ConfigBuilder());
            BridgeRequest.setArgs(request, headers);
            BridgeRequest.setMode(request, mode);
            responseBuilder = new EventFilter.Builder();
        }

        /**
         * Stores the EventFilter built from the collected type checks and handler, and returns the
         * request itself, not a copy.
         */
        private BridgeRequest buildRequest() {
            // Example: offset2 0 gives step 81, so cursor becomes 81 and the odd step skips the
            // first branch; next is 114, even, so offset2 becomes 114 and the request is returned.
            int step = offset2 + 81;
            cursor = step % 128;
            if (step % 2 == 0) {
                BridgeRequest.setResponse(request, responseBuilder.build());
                throw null;
            }
            BridgeRequest.setResponse(request, responseBuilder.build());
            BridgeRequest result = request;
            int next = cursor + 33;
            offset2 = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final Object invoke(String method, List<Object> args, CallContext ctx) {
            // Dispatch has two stages: the hash picks a case and equals on the decoded name
            // confirms it, so a different string with a colliding hash keeps opId -1 and gets
            // null.
            final int code = method.hashCode();
            int opId = -1;
            switch (code) {
                case -1930334554:
                    if (method.equals(decodeChars(126 - Process.getGidForName(""), null, null, "").intern())) {
                        opId = 7;
                    }
                    break;
                case -1826216039:
                    if (method.equals(decodeName(new int[]{}, 10 - (Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        opId = 12;
                    }
                    break;
                case -994397843:
                    if (method.equals(decodeChars(TextUtils.indexOf("", "", 0, 0) + 127, null, null, "").intern())) {
                        opId = 6;
                    }
                    break;
                case -941967812:
                    if (method.equals(decodeName(new int[]{}, 18 - TextUtils.indexOf("", "")).intern())) {
                        cursor = (offset2 + 13) % 128;
                        opId = 3;
                    }
                    break;
                case -770599694:
                    if (method.equals(decodeName(new int[]{}, ImageFormat.getBitsPerPixel(0) + 20).intern())) {
                        // The operation depends on the shared counter: offset2 0 gives step 17,
                        // odd, so opId 0 (int minimum length); offset2 1 gives 18, even, so opId
                        // 1.
                        int step = offset2 + 17;
                        cursor = step % 128;
                        opId = step % 2 == 0 ? 1 : 0;
                    }
                    break;
                case -235079533:
                    if (method.equals(decodeChars(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null, "").intern())) {
                        // cursor 1 gives 54, even, so opId 10; an odd step gives 60, which has no
                        // case below, so invoke returns null.
                        int step = cursor + 53;
                        offset2 = step % 128;
                        opId = step % 2 != 0 ? 60 : 10;
                    }
                    break;
                case -213689933:
                    if (method.equals(decodeName(new int[]{}, (Process.myTid() >> 22) + 23).intern())) {
                        opId = 5;
                    }
                    break;
                case 94094958:
                    if (method.equals(decodeName(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5).intern())) {
                        opId = 15;
                    }
                    break;
                case 841006591:
                    if (method.equals(decodeName(new int[]{}, View.MeasureSpec.getSize(0) + 25).intern())) {
                        // cursor 0 gives 59, odd, so opId 9 (boolean minimum length); an even step
                        // gives opId 8 (int maximum length).
                        int step = cursor + 59;
                        offset2 = step % 128;
                        opId = step % 2 != 0 ? 9 : 8;
                    }
                    break;
                case 902024524:
                    if (method.equals(decodeName(new int[]{}, 10 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        opId = 13;
                    }
                    break;
                case 923334616:
                    if (method.equals(decodeChars(Process.getGidForName("") + 128, null, null, "").intern())) {
                        opId = 14;
                    }
                    break;
                case 1080975014:
                    if (method.equals(decodeChars(127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, null, "").intern())) {
                        cursor = (offset2 + 107) % 128;
                        opId = 9;
                    }
                    break;
                case 1083215325:
                    if (method.equals(decodeChars(126 - Process.getGidForName(""), null, null, "").intern())) {
                        opId = 11;
                    }
                    break;
                case 1202614773:
                    if (method.equals(decodeName(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 21).intern())) {
                        opId = 2;
                    }
                    break;
                case 1689765750:
                    if (method.equals(decodeName(new int[]{}, Long.signum(Process.getElapsedCpuTime()) + 27).intern())) {
                        cursor = (offset2 + 3) % 128;
                        opId = 4;
                    }
                    break;
                case 1766229249:
                    if (method.equals(decodeName(new int[]{}, 25 - TextUtils.lastIndexOf("", '0')).intern())) {
                        opId = 1;
                    }
                    break;
            }
            // Several setters appear twice, once reading an Integer and once a Boolean at index 0,
            // so the operation id fixes which overload is called.
            switch (opId) {
                case 0: {
                    BridgeRequest.getBuilder(request).setMinLength(getArg(args, 0, Integer.class).intValue());
                    return this;
                }
                case 1: {
                    BridgeRequest.getBuilder(request).setUpperBound(getArg(args, 0, Integer.class).intValue());
                    int step = offset2 + 117;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        int failure = 36 / 0;
                    }
                    return this;
                }
                case 2: {
                    BridgeRequest.getBuilder(request).setMinDepth(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 3: {
                    BridgeRequest.getBuilder(request).setMinDepth(getArg(args, 0, Integer.class).intValue());
                    return this;
                }
                case 4: {
                    BridgeRequest.getBuilder(request).setLowerBound(getArg(args, 0, Integer.class).intValue());
                    return this;
                }
                case 5: {
                    BridgeRequest.getBuilder(request).setUpperBound(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 6: {
                    BridgeRequest.getBuilder(request).setMaxDepth(getArg(args, 0, Integer.class).intValue());
                    return this;
                }
                case 7: {
                    BridgeRequest.getBuilder(request).setLowerBound(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 8: {
                    BridgeRequest.getBuilder(request).setMaxLength(getArg(args, 0, Integer.class).intValue());
                    return this;
                }
                case 9: {
                    BridgeRequest.getBuilder(request).setMinLength(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 10: {
                    BridgeRequest.getBuilder(request).setMaxDepth(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                }
                case 11: {
                    // Operations 11 to 13 add type checks only to the EventFilter builder, not to
                    // the Config builder.
                    responseBuilder.whereInstanceOf(getArg(args, 0, Class.class));
                    return this;
                }
                case 12: {
                    responseBuilder.whereAssignable(getArg(args, 0, Class.class));
                    return this;
                }
                case 13: {
                    responseBuilder.whereExactType(getArg(args, 0, Class.class));
                    return this;
                }
                case 14: {
                    final CallInvoker handler = getArg(args, 0, CallInvoker.class);
                    // The same CallInvoker goes to both builders, so the filter and the later
                    // Config share one handler.
                    responseBuilder.handler(handler);
                    BridgeRequest.getBuilder(request).setValue(handler);
                    return this;
                }
                case 15: {
                    // Returns the request rather than the handler, so it ends a chain of calls.
                    return this.buildRequest();
                }
            }
            // Reached by unmatched names and by opId 60.
            return null;
        }

        /**
         * The cast to the unchecked type parameter lets a checked exception escape undeclared; the
         * return type only allows callers to write throw sneakyThrow(e), since it never returns
         * normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * These static setters let the nested handler write the private fields, and each returns the
     * value it stored.
     */
    public static Config.ConfigBuilder setBuilder(BridgeRequest request, Config.ConfigBuilder builder) {
        request.builder = builder;
        return builder;
    }

    public static List setArgs(BridgeRequest request, List args) {
        request.headers = args;
        return args;
    }

    public static Config.ConfigBuilder getBuilder(BridgeRequest request) {
        return request.builder;
    }

    public static int setMode(BridgeRequest request, int mode) {
        request.mode = mode;
        return mode;
    }

    public static EventFilter setResponse(BridgeRequest request, EventFilter response) {
        request.response = response;
        return response;
    }

    /**
     * Relies on builder, headers and mode set by RequestHandler; combines them with the given
     * filter only at this point.
     */
    public final Config build(Filter filter) {
        return builder.build(filter, headers, mode);
    }

    /**
     * Null until the build operation of RequestHandler has stored the filter.
     */
    public final EventFilter getResponse() {
        return response;
    }
}
