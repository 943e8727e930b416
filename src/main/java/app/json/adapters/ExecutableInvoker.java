/*
 * Instance factory that creates objects by reflection through the stored Executable: kind 0 treats
 * it as a Constructor, any other kind as a static Method.
 */
package app.json.adapters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import factories.SignatureUtil;

// kind 0 calls a no-argument constructor; otherwise a static method taking the type and Object.class.
public final class ExecutableInvoker extends SignatureUtil {
    public final int kind;
    public final Executable executable;
    public final Class type;

    public ExecutableInvoker(Executable executable, Class type, int kind) {
        super();
        this.kind = kind;
        this.executable = executable;
        this.type = type;
    }

    @Override
    public Object newInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                // Passing null as the argument array calls the constructor with no arguments;
                // anything it throws arrives wrapped in InvocationTargetException.
                return ((Constructor)this.executable).newInstance(null);
            default:
                // The null receiver means the method must be static; it receives the stored class
                // and Object.class as its two arguments.
                return ((Method)this.executable).invoke(null, this.type, Object.class);
        }
    }

    @Override
    public String toString() {
        // Both kinds report only the stored class name.
        switch (this.kind) {
            case 0:
                return this.type.getName();
            default:
                return this.type.getName();
        }
    }

}
