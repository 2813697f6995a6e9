/*
 * Serves as the handler behind a java.lang.reflect.Proxy that stands for a listener interface.
 * Every interface call becomes an event for the Scope, and the caller gets a neutral return value
 * at once, so a script's result never flows back into the calling code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns each call on a listener proxy into a script event named "binding.method" with the proxy
 * and the call's arguments, raised in place or from the worker thread.
 */
public final class ClassBindingHandler implements InvocationHandler {
    /**
     * Prefix of every event name; it is also what the proxy returns for toString and any other
     * Object method.
     */
    private final String name;
    private final boolean runInline;
    private final Scope scope;

    public ClassBindingHandler(WebViewBindings bindings, String name, boolean runInline, Scope scope) {
        this.name = name;
        this.runInline = runInline;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Methods of Object are answered here instead of raising events: equals compares identity,
        // hashCode uses the identity hash, and the rest (toString) return the name.
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                    : method.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy)) : name;
        }
        // For example, name "listener" and a call to onClick give the event "listener.onClick".
        final String event = name + "." + method.getName();
        final List<Object> eventArgs = new ArrayList<>();
        // The proxy goes first, so the script can tell which proxy instance raised the event; the
        // call's own arguments follow it.
        eventArgs.add(proxy);
        // A Proxy passes null instead of an empty array for methods with no parameters.
        if (args != null) {
            eventArgs.addAll(Arrays.asList(args));
        }
        // Inline dispatch runs the script on the caller's thread before returning; otherwise the
        // list is handed to the worker thread and the caller continues at once.
        if (runInline) {
            scope.dispatch(event, eventArgs);
        } else {
            HandlerUtils.postToWorker(new BaseTask() {
                @Override
                public void run() {
                    scope.dispatch(event, eventArgs);
                }
            });
        }
        // This is returned before any posted dispatch has run, so the value never depends on the
        // script.
        return defaultValue(method.getReturnType());
    }

    /**
     * A proxy method with a primitive return type must not return null, because unboxing null
     * throws NullPointerException, so each primitive gets its zero value.
     */
    private static Object defaultValue(Class type) {
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == char.class) {
            return Character.valueOf((char) 0);
        }
        // Any primitive the chain above does not name falls through to Integer 0, which covers
        // int; void is excluded and gets null.
        if (type.isPrimitive() && type != void.class) {
            return type == long.class ? Long.valueOf(0) : type == float.class ? Float.valueOf(0)
                    : type == double.class ? Double.valueOf(0) : type == byte.class ? Byte.valueOf((byte) 0)
                    : type == short.class ? Short.valueOf((short) 0) : Integer.valueOf(0);
        }
        return null;
    }
}
