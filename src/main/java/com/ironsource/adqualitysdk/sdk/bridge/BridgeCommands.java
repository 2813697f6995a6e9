/*
 * Turns a positional argument list into a runnable BaseTask and hands it to one of several
 * HandlerUtils scheduling calls: worker or main thread, immediate or delayed. buildCallback either
 * passes through a BaseTask already at index 0, or wraps a CallInvoker with its own argument list.
 * parseTimeout supplies the delay for the two delayed variants. If the arguments cannot be read,
 * buildCallback logs a message built by decodeString under the scope's name and returns null,
 * which the caller still passes on to HandlerUtils.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.util.List;

public final class BridgeCommands extends BaseCommand {

    /**
     * Eighteen-entry key schedule for decodeString: entries 0 to 15 feed the sixteen rounds and
     * entries 16 and 17 the final XOR of each half.
     */
    private static int[] keyTable = {-1692551926, 1715600063, -1931043627, 719242061, -1347195787,-2135942044,16208522,-1612019830,66348268,790941083,
	-1251955348, -1865901364, -1200801122, 1408806255, 319223485, -1301373014, -502066126,1273859744};

    /**
     * Shared static counters that most methods here rewrite as a side effect; their parity picks
     * which of two branches a method takes.
     */
    private static int tableIdx;
    private static int keyIdx = 1;

    /**
     * Posts the task to the worker after a delay from parseTimeout; buildCallback runs before
     * parseTimeout because Java evaluates arguments left to right.
     */
    public final Object invokeWithArgs(Scope scope, List<Object> args, Environment environment) {
        tableIdx = (keyIdx + 51)% 128;
        if (tableIdx % 2 != 0) {
            HandlerUtils.postDelayedToWorker(buildCallback(scope, args, environment), parseTimeout(args));
            throw null;
        }
        HandlerUtils.postDelayedToWorker(buildCallback(scope, args, environment), parseTimeout(args));
        return null;
    }

    /**
     * Same task building as invokeWithArgs, but posted to the worker with no delay.
     */
    public final Object invokeSimple(Scope scope, List<Object> args, Environment environment) {

        keyIdx = (tableIdx + 27)% 128;
        if (keyIdx % 2 == 0) {
            HandlerUtils.postToWorker(buildCallback(scope, args, environment));
            throw null;
        }
        HandlerUtils.postToWorker(buildCallback(scope, args, environment));
        return null;
    }

    /**
     * Posts the built task to the main thread.
     */
    public final Object invokeAndSkip(Scope scope, List<Object> args, Environment environment) {
        tableIdx = (keyIdx + 11) % 128;
        if (tableIdx % 2 != 0) {
            HandlerUtils.postToMain(buildCallback(scope, args, environment));
            int i = 82 / 0;
        } else {
            HandlerUtils.postToMain(buildCallback(scope, args, environment));
        }
        tableIdx = (keyIdx + 81)% 128;
        if (tableIdx % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hands the built task to HandlerUtils.runOnMain rather than the post variant.
     */
    public final Object invokeAlt(Scope scope, List<Object> args, Environment environment) {
        tableIdx = (keyIdx + 43)% 128;
        if (tableIdx % 2 != 0) {
            HandlerUtils.runOnMain(buildCallback(scope, args, environment));
            int i = 44 / 0;
            return null;
        }
        HandlerUtils.runOnMain(buildCallback(scope, args, environment));
        return null;
    }

    /**
     * Delegates the choice between running now and posting to the worker to
     * HandlerUtils.runOrPostToWorker.
     */
    public final Object invokeDefault(Scope scope, List<Object> args, Environment environment) {
        keyIdx = (tableIdx + 11)% 128;
        if (keyIdx % 2 == 0) {
            HandlerUtils.runOrPostToWorker(buildCallback(scope, args, environment));
            throw null;
        }
        HandlerUtils.runOrPostToWorker(buildCallback(scope, args, environment));
        return null;
    }

    /**
     * Main-thread counterpart of invokeWithArgs, with the delay taken from parseTimeout.
     */
    public final Object invokeWithLimit(Scope scope, List<Object> args, Environment environment) {
        tableIdx = (keyIdx + 35)% 128;
        HandlerUtils.postDelayedToMain(buildCallback(scope, args, environment), parseTimeout(args));
        keyIdx = (tableIdx + 123)% 128;
        return null;
    }

    /**
     * Accepts three layouts: [task], [invoker, callArgs] or [invoker, delay, callArgs]; for
     * example [invoker, 500, [a, b]] yields a task whose run calls invoker with [task, a, b].
     */
    public final BaseTask buildCallback(final Scope scope, List<Object> args, final Environment environment) {
        final List<Object> callArgs;
        try {
            // In case it's already task return it as is
            if (isArgOfType(args, 0, BaseTask.class)) {
                tableIdx = (keyIdx + 21)% 128;
                return getArg(args, 0, BaseTask.class);
            }

            final CallInvoker invoker = getArg(args, 0, CallInvoker.class);
            // With more than two arguments, index 1 is the delay read by parseTimeout, so the call
            // list moves to index 2.
            if (args.size() > 2) {
                keyIdx = (tableIdx + 113)% 128;
                callArgs = getListArg(args, 2);
                keyIdx = (tableIdx + 43)% 128;
            } else {
                callArgs = getListArg(args, 1);
                tableIdx = (keyIdx + 37)% 128;
            }

            return new BaseTask() {
                @Override
                public final void run() {
                    // The task prepends itself so the invoked code receives it as its first
                    // argument, then removes it so the shared list is back to [a, b] for the next
                    // run.
                    callArgs.add(0, this);
                    invoker.invoke(environment, scope, callArgs);
                    callArgs.remove(0);
                }
            };
        } catch (Exception e) {
            // Any exception from reading the arguments, such as a wrong type at index 0, ends
            // here.
            String name = scope.getName();
            int[] content = {1172641408, -1127813056, -170635712, -591777034, 1651127426, 476074091, 1092453967, 645281649,
                    2103710562, 1950841332, -1176388073, 171940503, -277996885, 1966967039, -250676145, -2137135548};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime adds -1, 0 or 1 to 29, so between 28 and 30 of the 32
            // decoded chars are kept.
            DebugLog.log(name, decodeString(content, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29).intern(), e);
            return null;
        }
    }

    // Decrypts the content two ints at a time, four chars per step
    private static String decodeString(int[] content, int length) {
        // Every working value lives in static CipherState fields, so calls must not interleave.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so 16 ints give 32 chars.
            char[] out = new char[content.length << 1];

            // The key schedule is copied per call so expandKey works on the copy and keyTable
            // stays unchanged.
            int[] dest = keyTable.clone();

            CipherState.counter = 0;
            // Reads ints in pairs, so content must have an even length or content[counter + 1]
            // goes out of bounds.
            while (CipherState.counter < content.length) {
                block[0] = (char) (content[CipherState.counter] >> 16);
                block[1] = (char) content[CipherState.counter];
                block[2] = (char) (content[CipherState.counter + 1] >> 16);
                block[3] = (char) content[CipherState.counter + 1];

                // Because char is unsigned, these rebuild exactly the two original ints.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];

                CipherState.expandKey(dest);
                // Each round XORs left with a key entry, XORs right with mix(left), then swaps the
                // halves.
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= dest[i];
                    CipherState.right ^= CipherState.mix(CipherState.left);
                    // Three XORs swap left and right without a temporary.
                    CipherState.left ^= CipherState.right;
                    CipherState.right ^= CipherState.left;
                    CipherState.left ^= CipherState.right;
                }
                // Undoes the swap made by the sixteenth round.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= dest[16];
                CipherState.left ^= dest[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;

                CipherState.expandKey(dest);
                // Block at content index counter fills out[2*counter .. 2*counter+3], e.g. counter
                // 2 writes out[4] to out[7].
                out[CipherState.counter << 1] = block[0];
                out[(CipherState.counter << 1) + 1] = block[1];
                out[(CipherState.counter << 1) + 2] = block[2];
                out[(CipherState.counter << 1) + 3] = block[3];
                CipherState.counter += 2;
            }

            // length must not exceed twice content.length or the String constructor throws.
            return new String(out, 0, length);
        }
    }

    /**
     * Returns the Integer at index 1, else, when there are more than two arguments, the one at
     * index 2, else 0. For example [invoker, 250, list] gives 250 and [invoker, list] gives 0.
     */
    private static long parseTimeout(List<Object> args) {
        int timeoutArgIndex = 1;
        tableIdx = (keyIdx + 25)% 128;
        if (tableIdx % 2 != 0 ? args.size() > timeoutArgIndex : args.size() > timeoutArgIndex) {
            tableIdx = (keyIdx + 85)% 128;
            if (isArgOfType(args, timeoutArgIndex, Integer.class)) {
                return getArg(args, timeoutArgIndex, Integer.class);
            }
        }
        // Reached when index 1 is not an Integer; index 2 must then hold one.
        if (args.size() > 2) {
            keyIdx = (tableIdx + 45)% 128;
            return getArg(args, 2, Integer.class);
        }
        return 0;
    }
}
