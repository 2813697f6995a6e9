// Stand-in for androidx.webkit (obfuscated name d5.a_2 = BoundaryInterfaceReflectionUtil, not on the build path).
// a = castToSuppLibClass: wraps an invocation handler in a proxy of the given boundary interface.
package d5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class a_2 {
    public static <T> T a(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(a_2.class.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
