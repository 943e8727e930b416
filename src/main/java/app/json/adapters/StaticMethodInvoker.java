/*
 * Instance factory that calls the stored static Method with the stored class and the stored int,
 * and names that class in toString.
 */
package app.json.adapters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import factories.SignatureUtil;

// Creates instances by calling the static method with the type and an int value.
public final class StaticMethodInvoker extends SignatureUtil {
    public final Method method;
    public final Class type;
    public final int value;

    public StaticMethodInvoker(Method method, Class type, int value) {
        this.method = method;
        this.type = type;
        this.value = value;
    }

    @Override
    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        // The int is boxed for the argument array and reflection unboxes it for an int parameter;
        // the null receiver requires a static method.
        Object[] args = { this.type, Integer.valueOf(this.value) };
        return this.method.invoke(null, args);
    }

    @Override
    public String toString() {
        return this.type.getName();
    }

}
