/*
 * Instance factory that calls the stored Method on the stored receiver, passing the stored class
 * as the only argument, and reports that class's name from toString.
 */
package app.json.adapters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import factories.SignatureUtil;

// Creates instances by calling the method on the receiver with the type as its argument.
public final class MethodInvoker extends SignatureUtil {
    public final Method method;
    public final Object receiver;
    public final Class argType;

    public MethodInvoker(Method method, Object receiver, Class argType) {
        this.method = method;
        this.receiver = receiver;
        this.argType = argType;
    }

    @Override
    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        // A static method ignores the receiver; exceptions thrown inside it arrive wrapped in
        // InvocationTargetException.
        Object[] args = { this.argType };
        return this.method.invoke(this.receiver, args);
    }

    @Override
    public String toString() {
        return this.argType.getName();
    }

}
