/*
 * Script-facing reflection commands. invokeReflective and invokeReflectiveList decode a
 * variable-length argument list into a class, an optional target object and a FieldCriteria, plus
 * a value for the single form, then pass them to ObjectFactory. run, runAll and runFirstTyped take
 * an object, a BridgeRequest and extra arguments. They wrap the request in a Filter callback and
 * ask ReflectionHub's invoker to search the object. run and runAllValues unwrap the found
 * Providers to their values. readJsonProperty dispatches on argument types.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ReflectiveFunctions extends BaseCommand {

    public static Object invokeReflective(List<Object> params) {
        Class<?> clazz = null;
        FieldCriteria matcher = null;
        Object obj = null;
        Object value = null;
        // Shapes: size 2 is (Class or object, criteria). Size 3 is (Class, object, criteria),
        // (Class, criteria, value) or (object, criteria, value). Size 4 is (Class, object,
        // criteria, value). Any other size leaves everything null.
        switch (params.size()) {
            case 2:
                if (params.get(0) instanceof Class) {
                    clazz = getArg(params, 0, Class.class);
                } else {
                    obj = getArg(params, 0, Object.class);
                    // A null object in the two-argument form leaves the class null instead of
                    // failing.
                    if (obj != null) {
                        clazz = obj.getClass();
                    }
                }
                matcher = getArg(params, 1, FieldCriteria.class);
                break;
            case 3:
                if (params.get(0) instanceof Class) {
                    clazz = getArg(params, 0, Class.class);
                    // The type of the second argument decides between the target-object form and
                    // the value form.
                    if (!(params.get(1) instanceof FieldCriteria)) {
                        obj = getArg(params, 1, Object.class);
                        matcher = getArg(params, 2, FieldCriteria.class);
                    } else {
                        matcher = getArg(params, 1, FieldCriteria.class);
                        value = getArg(params, 2, Object.class);
                    }
                } else {
                    obj = getArg(params, 0, Object.class);
                    // Unlike the two-argument form, a null object here throws when its class is
                    // read.
                    clazz = obj.getClass();
                    matcher = getArg(params, 1, FieldCriteria.class);
                    value = getArg(params, 2, Object.class);
                }
                break;
            case 4:
                clazz = getArg(params, 0, Class.class);
                obj = getArg(params, 1, Object.class);
                matcher = getArg(params, 2, FieldCriteria.class);
                value = getArg(params, 3, Object.class);
                break;
        }
        // The returned invoker is not used here.
        ReflectionHub.getInstance().getInvoker();
        return ObjectFactory.create(clazz, obj, matcher, value);
    }

    public static List<Object> invokeReflectiveList(List<Object> params) {
        Class<?> clazz = null;
        FieldCriteria matcher = null;
        Object obj = null;
        // The list variant takes no value, so size 4 and any other size leave every field null.
        switch (params.size()) {
            case 2:
                if (params.get(0) instanceof Class) {
                    clazz = getArg(params, 0, Class.class);
                } else {
                    obj = getArg(params, 0, Object.class);
                    if (obj != null) {
                        clazz = obj.getClass();
                    }
                }
                matcher = getArg(params, 1, FieldCriteria.class);
                break;
            case 3:
                if (params.get(0) instanceof Class) {
                    clazz = getArg(params, 0, Class.class);
                    if (params.get(1) instanceof FieldCriteria) {
                        matcher = getArg(params, 1, FieldCriteria.class);
                    } else {
                        obj = getArg(params, 1, Object.class);
                        matcher = getArg(params, 2, FieldCriteria.class);
                    }
                } else {
                    obj = getArg(params, 0, Object.class);
                    clazz = obj.getClass();
                    matcher = getArg(params, 1, FieldCriteria.class);
                }
                break;
        }
        ReflectionHub.getInstance().getInvoker();
        return ObjectFactory.createList(clazz, obj, matcher);
    }

    public static BridgeRequest.RequestHandler makeListIndex(List<Object> params) {
        // Pairs the list at position 0 with the int index at position 1.
        return new BridgeRequest.RequestHandler(getArg(params, 0, List.class), getArg(params, 1, Integer.class).intValue());
    }

    public final Object run(Environment program, Scope localContext, List<Object> arg) {
        // Returns the first matching provider's value, or null when there is no matcher or no
        // provider comes back.
        Provider provider = runFirstTyped(program, localContext, arg);
        if (provider != null) {
            return provider.get();
        }
        return null;
    }

    public final List<Provider> runAll(Environment program, Scope localContext, List<Object> arg) {
        Object obj = getArg(arg, 0, Object.class);
        BridgeRequest matcher = getArg(arg, 1, BridgeRequest.class);
        List<Object> argList = getListArg(arg, 2);
        // Without a matcher no search runs and null is returned, which runAllValues turns into an
        // empty list.
        if (matcher != null) {
            // The matcher supplies both the Config and, through the callback, the per-provider
            // test.
            Config filter = matcher.build(new FindCallback(matcher, program, localContext, argList));
            return ReflectionHub.getInstance().getInvoker().findAll(obj, filter);
        }
        return null;
    }

    public final List<Object> runAllValues(Environment program, Scope localContext, List<Object> arg) {
        List<Object> result = new ArrayList<>();
        List<Provider> all = runAll(program, localContext, arg);
        // Without a matcher nothing is searched, and the list stays empty.
        if (all == null) {
            return result;
        }
        for (Provider v : all) {
            // Null providers are skipped, so the result can be shorter than the providers list.
            if (v != null) {
                result.add(v.get());
            }
        }
        return result;
    }

    public static String readJsonProperty(List<Object> arg) {
        // Checks run in order: a Class first argument means a name lookup; otherwise the second
        // argument is tried as a List, then as a JSONArray, and finally read as a field-name
        // String. A second argument is always required.
        if (arg.get(0) instanceof Class) {
            Class clazz = getArg(arg, 0, Class.class);
            String name = getArg(arg, 1, String.class);
            return ReflectionHub.getInstance().getInvoker().lookupName(clazz, name);
        }
        Object obj = getArg(arg, 0, Object.class);
        if (arg.get(1) instanceof List) {
            // JSONArray's collection constructor builds a new array from the list's elements for
            // the call.
            JSONArray argArray = new JSONArray(getArg(arg, 1, List.class));
            return ReflectionHub.getInstance().getInvoker().callWithArray(obj, argArray);
        }
        if (arg.get(1) instanceof JSONArray) {
            JSONArray argArray2 = getArg(arg, 1, JSONArray.class);
            return ReflectionHub.getInstance().getInvoker().callWithArray(obj, argArray2);
        }
        String fieldName = getArg(arg, 1, String.class);
        return ReflectionHub.getInstance().getInvoker().getValueOf(obj, fieldName);
    }

    /**
     * T is not checked against the found value; the caller chooses it.
     */
    public final <T> Provider<T> runFirstTyped(Environment program, Scope localContext, List<Object> arg) {
        Object obj = getArg(arg, 0, Object.class);
        BridgeRequest matcher = getArg(arg, 1, BridgeRequest.class);
        // A missing third argument gives an empty extras list.
        List<Object> argList = getListArg(arg, 2);
        if (matcher != null) {
            Config filter = matcher.build(new FilterCallback(matcher, program, localContext, argList));
            return ReflectionHub.getInstance().getInvoker().findFirst(obj, filter);
        }
        return null;
    }
}
