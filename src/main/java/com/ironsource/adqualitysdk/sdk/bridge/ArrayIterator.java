/*
 * Provides list commands for scripts. map and filter take a list at args[0] and a callable at
 * args[1]. An optional Scope at args[2] sets where the callable runs, and an extra-argument list
 * follows it. For each element, the element is pushed to the front of the extra arguments, the
 * callable is invoked with the chosen scope's key, and the element is removed again, so one
 * argument list is reused across iterations. On an exception inside the loop, the failure is
 * logged under the caller scope's name and the source list is returned as given. forEach calls map
 * and ignores its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ArrayIterator extends BaseCommand {
    private static long key = -3412443807604066850L;
    private static int counter = 1;
    private static int state;

    // Decodes an obfuscated string by XOR-ing each char with a position-dependent key.
    private static String decryptString(String s, int seed) {
        char[] chars = s != null ? s.toCharArray() : null;
        // XorState's key and index are shared statics, so the lock keeps concurrent calls from
        // overwriting each other's position.
        synchronized (XorState.lock) {
            XorState.key = seed;
            char[] out = new char[chars.length];
            XorState.index = 0;
            while (true) {
                int i = XorState.index;
                if (i >= chars.length) {
                    return new String(out);
                }
                // Multiplication binds tighter than XOR, so each char is input XOR (seed times
                // position) XOR the class key, truncated to a char; position 0 uses only the class
                // key.
                out[i] = (char) (int) (chars[i] ^ XorState.key * i ^ key);
                XorState.index++;
            }
        }
    }

    public final Object map(Scope context, List<Object> args) {
        // Read before the try so the catch can return it; a wrong type here throws out of the
        // method instead of being logged.
        List sourceList = getArg(args, 0, List.class);
        try {
            CallInvoker functor = getArg(args, 1, CallInvoker.class);
            Scope functorContext = context;
            List argList = new ArrayList();
            // Example: [list, fn, scope, [x]] runs fn in that scope with extras [x], while [list,
            // fn, [x]] keeps the caller's scope with extras [x].
            if (args.size() > 2) {
                if (isArgOfType(args, 2, Scope.class)) {
                    functorContext = getArg(args, 2, Scope.class);
                    if (args.size() > 3) {
                        // getListArg hands back the caller's own list object, so the add and
                        // remove below change it temporarily; a null entry here makes the first
                        // add throw, which lands in the catch.
                        argList = getListArg(args, 3);
                    }
                } else {
                    argList = getListArg(args, 2);
                }
            }
            List result = new ArrayList();
            state = (counter + 79) % 128;
            for (int i = 0; i < sourceList.size(); i++) {
                state = (counter + 59) % 128;
                // The element becomes the first argument: for element 7 and extras [a], the
                // callable sees [7, a].
                argList.add(0, sourceList.get(i));
                EvalResult r = functor.invoke(Scope.getKey(functorContext), functorContext, argList);
                result.add(r.getValue());
                // Removing index 0 restores the extras before the next element; if invoke throws,
                // this step is not reached.
                argList.remove(0);
            }
            return result;
        } catch (Exception err) {
            // Partial results are dropped, and the unmodified source list is the fallback value.
            DebugLog.log(context.getName(), decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 53700).intern(), err);
            return sourceList;
        }
    }

    public final Object filter(Scope context, List<Object> args) {
        List sourceList = getArg(args, 0, List.class);
        try {
            CallInvoker functor = getArg(args, 1, CallInvoker.class);
            Scope functorContext = context;
            List argList = new ArrayList();
            if (args.size() > 2) {
                if (isArgOfType(args, 2, Scope.class)) {
                    functorContext = getArg(args, 2, Scope.class);
                    if (args.size() > 3) {
                        argList = getListArg(args, 3);
                    }
                } else {
                    argList = getListArg(args, 2);
                    state = (counter + 105) % 128;
                }
            }
            List result = new ArrayList();
            for (int i = 0; i < sourceList.size(); i++) {
                argList.add(0, sourceList.get(i));
                // Only the callable's truth value is used; the kept item is the original element,
                // not anything the callable returned.
                if (functor.invoke(Scope.getKey(functorContext), functorContext, argList).isTrue()) {
                    state = (counter + 119) % 128;
                    result.add(sourceList.get(i));
                }
                argList.remove(0);
            }
            return result;
        } catch (Exception err) {
            String tag = context.getName();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            DebugLog.log(tag, decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46410).intern(), err);
            // Same fallback as map: the source list comes back unfiltered when any step fails.
            return sourceList;
        }
    }

    public final Object forEach(Scope context, List<Object> args) {
        int next = state + 75;
        counter = next % 128;
        if (next % 2 == 0) {
            map(context, args);
            throw null;
        }
        // The mapped list is discarded, so only the callable's side effects matter.
        map(context, args);
        return null;
    }
}
