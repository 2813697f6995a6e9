/*
 * Reflection helpers for bridge calls. newArrayClass turns a component class into its array class,
 * and invoke constructs an instance of a class from an argument list and optional parameter types
 * through ReflectionUtils. hasMethod reports whether ReflectionUtils can resolve a named method on
 * a target, and toChar narrows a number to a char. Failures in invoke are logged through DebugLog
 * under the dispatcher's settings token and turn into a null result. The static counters index and
 * counter3 are advanced modulo 128 by most calls, and their parity picks which argument position
 * some methods read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionBridge extends BaseCommand {
    private static int index;
    private static int counter3 = 1;
    /**
     * Source table for decodeChars, which copies params[1] chars from it starting at params[0].
     */
    private static char[] charTable = new char[0];

    /**
     * A zero-length array is created only for its runtime class: String.class gives
     * String[].class, and int.class gives int[].class.
     */
    public static Class newArrayClass(List<Object> args) {
        index = (counter3 + 117) % 128;
        Class componentType = BaseCommand.getArg(args, 0, Class.class);
        Object array = Array.newInstance(componentType, 0);
        Class arrayClass = array.getClass();

        index = (counter3 + 19) % 128;
        return arrayClass;
    }

    /**
     * Expects the class at argument 0, an optional list of constructor arguments at 1 that
     * defaults to empty, and an optional list of parameter types after that. Without types,
     * ReflectionUtils.newInstance chooses the constructor from the arguments alone.
     */
    public static Object invoke(Scope scope, List<Object> args) throws UnsupportedEncodingException {
        Class type = BaseCommand.getArg(args, 0, Class.class);
        List constructorArgs = new ArrayList();
        // The size checks keep getArg from being asked for positions the list lacks. For example,
        // a one-element list leaves constructorArgs empty and parameterTypes null.
        if(args.size() > 1) {
            constructorArgs = BaseCommand.getArg(args, 1, List.class);
        }

        List parameterTypes = null;
        if(args.size() > 2) {
            int next = counter3 + 57;
            index = next % 128;
            if(next % 2 != 0) {
                parameterTypes = BaseCommand.getArg(args, 4, List.class);
            } else {
                parameterTypes = BaseCommand.getArg(args, 2, List.class);
            }
        }

        Object instance;
        try {
            if(parameterTypes == null) {
                // This early return also skips the counter3 update at the end of the method.
                return ReflectionUtils.newInstance(type, constructorArgs);
            }

            // Copying the list into a Class[] throws ArrayStoreException if an element is not a
            // Class. That happens inside the try, so it is logged and yields null like any
            // constructor failure.
            Class[] types = new Class[parameterTypes.size()];
            parameterTypes.toArray(types);
            instance = ReflectionUtils.newInstanceWithTypes(type, constructorArgs, types);
        } catch (Exception e) {
            // The log message joins decoded labels with the class name, the constructor arguments
            // and, when given, the parameter types. It is then filed with the exception under the
            // settings token.
            String settingsToken = scope.getDispatcher().getSettingsToken();
            StringBuilder message = new StringBuilder(decodeChars("",
                                                                  true,
                                                                  new int[0]).intern());

            message.append(type.getName());
            message.append(decodeChars("",
                                       false,
                                       new int[0]).intern()).append(constructorArgs);
            String typesText;
            if(parameterTypes != null) {
                StringBuilder typesBuilder = new StringBuilder(decodeChars("",
                                                                           true,
                                                                           new int[0]).intern());

                typesText = typesBuilder.append(parameterTypes).toString();
            } else {
                typesText = "";
            }
            message.append(typesText);

            DebugLog.log(settingsToken, message.toString(), e);
            return null;
        }

        counter3 = (index + 9) % 128;
        return instance;
    }

    /**
     * The arguments are the target object, the method name and the parameter type list at
     * positions 0, 1 and 2. The result is true only when resolveMethod returns non-null.
     */
    public static boolean hasMethod(List<Object> args) {
        Object target = BaseCommand.getArg(args,
                                           0,
                                           Object.class);
        String methodName = BaseCommand.getArg(args, 1, String.class);
        List paramTypes = BaseCommand.getArg(args, 2, List.class);

        if(ReflectionUtils.resolveMethod(target,
                                         methodName,
                                         paramTypes) != null) {
            // Both counter writes read the same saved counter3, so the second overwrites the
            // first.
            int current = counter3;

            index = (current + 85) % 128;
            index = (current + 83) % 128;
            return true;
        }
        return false;
    }

    /**
     * Narrowing keeps the low 16 bits of intValue: 65 gives 'A', and 65601 (65536 + 65) also gives
     * 'A'. Parity picks argument 1 or argument 0.
     */
    public static char toChar(List<Object> args) {
        int next = index + 119;
        counter3 = next % 128;
        char result;
        if(next % 2 == 0) {
            Number number = BaseCommand.getArg(args, 1, Number.class);

            result = (char)number.intValue();
        } else {
            Number number = BaseCommand.getArg(args, 0, Number.class);
            result = (char)number.intValue();
        }

        counter3 = (index + 47) % 128;
        return result;
    }

    // Decodes an obfuscated string from charTable using the given bit flags and parameters.
    private static String decodeChars(String text, boolean reverse, int[] params) throws UnsupportedEncodingException {
        byte[] bits;
        if(text != null) {
            bits = text.getBytes("");
        } else {
            bits = null;
        }

        // BitState.index is a shared static, so the whole decode holds BitState.lock.
        synchronized(BitState.lock) {
            // params holds offset, length, delta and rotation in that order.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if(bits != null) {
                char[] decoded = new char[length];
                BitState.index = 0;
                char previous = 0;

                // Each output char is twice the table char plus the bit, minus the previous output
                // char. For example, table chars 3 and 5 with bits 1 and 0 give 7, then 10 - 7 =
                // 3.
                while(BitState.index < length) {
                    if(bits[BitState.index] == 1) {
                        decoded[BitState.index] = (char)((chars[BitState.index] << 1) + 1
                                                               - previous);
                    } else {
                        decoded[BitState.index] = (char)((chars[BitState.index] << 1) - previous);
                    }

                    previous = decoded[BitState.index];
                    ++BitState.index;
                }

                chars = decoded;
            }

            // Rotation moves the first rotation chars to the end, as in DebugLog's decoder.
            if(rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            // The steps run in a fixed order: bits, then rotation, then reversal, then delta.
            // Reordering them changes the output.
            if(reverse) {
                char[] reversed = new char[length];

                BitState.index = 0;

                while(BitState.index < length) {
                    reversed[BitState.index] = chars[length - BitState.index - 1];
                    ++BitState.index;
                }

                chars = reversed;
            }

            if(delta > 0) {
                BitState.index = 0;

                while(BitState.index < length) {
                    // delta is subtracted from each char after all other steps, wrapping within 16
                    // bits.
                    chars[BitState.index] -= params[2];
                    ++BitState.index;
                }
            }

            return new String(chars);
        }
    }
}
