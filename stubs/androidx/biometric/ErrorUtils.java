// Stand-in for androidx.biometric.ErrorUtils, which here holds webkit's boundary reflection util:
// castToSuppLibClass wraps a boundary invocation handler as a proxy of the given interface.
package androidx.biometric;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(ErrorUtils.class.getClassLoader(), new Class<?>[] {clazz},
                invocationHandler));
    }
}
