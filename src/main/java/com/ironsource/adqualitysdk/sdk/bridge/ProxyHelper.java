/*
 * createProxy returns a dynamic proxy for exactly one interface, defined through that interface's
 * class loader; isProxy checks the class of any object for such a proxy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds an implementation of a listener interface whose calls go to a handler first and then to
 * the object it stands in for.
 */
public final class ProxyHelper {

    public static Object createProxy(Class type, final Object target, final InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // The handler always runs first. With a target, for methods not declared by
                // Object, the target's return value replaces the handler's. For equals, hashCode
                // and toString, or with no target, the handler's result is returned.
                Object result = handler.invoke(proxy, method, args);
                if (target != null && method.getDeclaringClass() != Object.class) {
                    return method.invoke(target, args);
                }
                return result;
            }
        });
    }

    public static boolean isProxy(Object object) {
        return object != null && Proxy.isProxyClass(object.getClass());
    }
}
