/*
 * Exposes JSON helpers to scripts: reading or replacing a scope's JSON, copying a JSONObject
 * through JsonUtils.copyJsonStripping, and merging one object into another through
 * JsonUtils.copyFieldsExcept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends BaseCommand {

    public static JSONObject getContextJson(Scope ctx) {
        return ctx.getJson();
    }

    public static Object setContextJson(Scope ctx, List<Object> args) {
        ctx.setJson(getArg(args, 0, JSONObject.class));
        return null;
    }

    public static JSONObject copyJson(List<Object> args) {
        JSONObject source = getArg(args, 0, JSONObject.class);
        // When only the object is passed, the flag defaults to true.
        boolean markNulls = true;
        if (args.size() > 1) {
            markNulls = getArg(args, 1, Boolean.class).booleanValue();
        }
        return JsonUtils.copyJsonStripping(source, markNulls);
    }

    public static Object mergeJson(List<Object> args) {
        JSONObject target = getArg(args, 0, JSONObject.class);
        JSONObject source = getArg(args, 1, JSONObject.class);
        // The flag defaults to true; the target is changed in place, so the command itself returns
        // null.
        boolean mergeArrays = true;
        if (args.size() > 2) {
            mergeArrays = getArg(args, 2, Boolean.class).booleanValue();
        }
        JsonUtils.copyFieldsExcept(target, source, mergeArrays);
        return null;
    }
}
