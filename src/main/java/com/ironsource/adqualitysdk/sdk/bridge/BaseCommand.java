/*
 * Base class for bridge commands, offering static helpers that read positional script arguments
 * with type checks. isArgOfType tests an entry against a class. getArg returns the entry cast to
 * that class, or throws a ClassCastException whose message names the actual and expected class
 * names. getListArg returns a list entry, or a fresh empty list when the position is absent or
 * holds no list. A null entry passes every type check and comes back as null. decryptName builds
 * the message text from a character table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BaseCommand {
    private static int counter = 1;
    private static int state;
    private static int tableFlagA = 86;
    private static boolean flagB = true;
    private static boolean flagC = true;
    private static char[] codeTable = {};

    public static <T> boolean isArgOfType(List<Object> arg, int index2, Class<T> cls) {
        Object o = arg.get(index2);
        // A null entry skips the check and counts as a match, so callers still have to handle null
        // values.
        if (o != null) {
            int next = counter + 81;
            state = next % 128;
            int parity = next % 2;
            Class type = o.getClass();
            if (parity != 0) {
                cls.isAssignableFrom(type);
                throw null;
            }
            // isAssignableFrom accepts subclasses and implementations, so an ArrayList matches
            // List.class.
            if (!cls.isAssignableFrom(type)) {
                return false;
            }
        }
        int next = state + 59;
        counter = next % 128;
        if (next % 2 == 0) {
            int unused = 23 / 0;
        }
        return true;
    }

    public static <T> T getArg(List<Object> arg, int index2, Class<T> cls) {
        counter = (state + 57) % 128;
        // No bounds check: an index past the end throws IndexOutOfBoundsException from List.get,
        // which is why optional arguments are guarded by size checks in callers.
        Object o = arg.get(index2);
        if (o != null) {
            counter = (state + 11) % 128;
            if (!cls.isAssignableFrom(o.getClass())) {
                // The message is two decoded parts placed around the actual class name and before
                // the expected class name.
                throw new ClassCastException(new StringBuilder()
                        .append(decryptName(TextUtils.lastIndexOf("", '0') + 128, null, null,
                        "").intern())
                        .append(o.getClass().getName())
                        .append(decryptName((byte) KeyEvent.getModifierMetaStateMask() + 128, null, null,
                        "").intern()).append(cls.getName()).toString());
            }
            return (T) o;
        }
        return (T) o;
    }

    public static List<Object> getListArg(List<Object> arg, int index2) {
        ArrayList<Object> result = new ArrayList<>();
        // An absent position yields the new empty list. A present non-list yields the same, but a
        // null entry passes isArgOfType and is returned as null.
        if (arg.size() > index2) {
            counter = (state + 73) % 128;
            if (isArgOfType(arg, index2, List.class)) {
                int next = state + 57;
                counter = next % 128;
                if (next % 2 == 0) {
                    getArg(arg, index2, List.class);
                    throw null;
                }
                // The stored list itself is returned, not a copy, so callers that modify it change
                // the argument list.
                List list = getArg(arg, index2, List.class);
                counter = (state + 63) % 128;
                return list;
            }
        }
        return result;
    }

    // Decodes an obfuscated string by a reversed lookup into the code table.
    private static String decryptName(int shift, String part2, int[] path, String part1) {
        byte[] extraBuffer;
        try {
            extraBuffer = part1 != null ? part1.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            // rethrows the checked exception unchanged
            throw sneakyThrow(e);
        }
        char[] nameBuffer2 = part2 != null ? part2.toCharArray() : null;
        char[] nameBuffer;
        // TableState's length and index are shared statics, so the lock keeps concurrent calls
        // from interleaving.
        synchronized (TableState.lock) {
            char[] table = codeTable;
            int rotateOffset = tableFlagA;
            if (flagB) {
                TableState.length = extraBuffer.length;
                nameBuffer = new char[TableState.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    int i = TableState.index;
                    // In the byte branch shift is added to the index, while the other two branches
                    // subtract it.
                    nameBuffer[i] = (char) (table[extraBuffer[(TableState.length - 1) - TableState.index] + shift] - rotateOffset);
                    TableState.index++;
                }
            } else if (flagC) {
                TableState.length = nameBuffer2.length;
                nameBuffer = new char[TableState.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    int i2 = TableState.index;
                    nameBuffer[i2] = (char) (table[nameBuffer2[(TableState.length - 1) - TableState.index] - shift] - rotateOffset);
                    TableState.index++;
                }
            } else {
                TableState.length = path.length;
                nameBuffer = new char[TableState.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    int i3 = TableState.index;
                    nameBuffer[i3] = (char) (table[path[(TableState.length - 1) - TableState.index] - shift] - rotateOffset);
                    TableState.index++;
                }
            }
        }
        return new String(nameBuffer);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
