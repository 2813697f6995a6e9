/*
 * Static helpers that unpack positional arguments and delegate to VersionUtils, or to the
 * ReflectionHub invoker for JSON queries. For splitString and replaceString, index 1 is either a
 * single String or a List, which is wrapped in a JSONArray to select the other overload. When
 * replaceString gets only two arguments, ignoreCase defaults to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends BaseCommand {

    public static String normalizeString(List<Object> args) {
        return VersionUtils.normalize(getArg(args, 0, String.class));
    }

    public static int compareStrings(List<Object> args) {
        return VersionUtils.compare(getArg(args, 0, String.class), getArg(args, 1, String.class));
    }

    public static List<String> splitString(List<Object> args) {
        String data = getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            return VersionUtils.split(data, getArg(args, 1, String.class));
        } else {
            return VersionUtils.split(data, new JSONArray(getArg(args, 1, List.class)));
        }
    }

    public static String replaceString(List<Object> args) {
        String data = getArg(args, 0, String.class);
        boolean ignoreCase = true;
        if (args.size() > 2) {
            // An explicit third argument overrides the case-insensitive default.
            ignoreCase = getArg(args, 2, Boolean.class);
        }
        if (args.get(1) instanceof String) {
            return VersionUtils.replace(data, getArg(args, 1, String.class), ignoreCase);
        } else {
            return VersionUtils.replace(data, new JSONArray(getArg(args, 1, List.class)), ignoreCase);
        }
    }

    public static boolean isValidString(List<Object> args) {
        return VersionUtils.isValid(getArg(args, 0, String.class));
    }

    public static List<String> queryJsonTask(List<Object> args) {
        Object data = getArg(args, 0, Object.class);
        List pathArgs = getArg(args, 1, List.class);
        // Unboxing the Integer means a null here throws NullPointerException.
        int includeKeys = getArg(args, 2, Integer.class);
        return ReflectionHub.getInstance().getInvoker().queryJson(data, pathArgs, includeKeys);
    }
}
