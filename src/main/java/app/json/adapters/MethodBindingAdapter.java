/*
 * Overrides b and d of com.squareup.moshi.d_2 so that variant 1 reads through c(reader) and
 * variant 0 writes through a reflective call; every other variant defers to the superclass for
 * that method.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

// variant 1 reads through c(reader); variant 0 writes by invoking the method with the writer,
// the value and the extra adapters as arguments.
public final class MethodBindingAdapter extends com.squareup.moshi.d_2 {
    public final int variant;

    /**
     * All constructor arguments except variant go to the superclass unchanged.
     */
    public MethodBindingAdapter(Type type, Set annotations, Object instance, Method method,
                                int convertersOffset, int convertersCount, boolean allowUnsafe, int variant) {
        super(type, annotations, instance, method, convertersOffset, convertersCount, allowUnsafe);
        this.variant = variant;
    }

    @Override
    public Object b(JsonReader reader) throws IOException, InvocationTargetException {
        switch (this.variant) {
            case 1:
                return c(reader);
            default:
                return super.b(reader);
        }
    }

    @Override
    public void d(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
        switch (this.variant) {
            case 0: {
                JsonAdapter[] adapters = this.f;
                // The argument array holds the writer, the value, then every entry of this.f in
                // order: with two entries in f the array has four slots.
                Object[] args = new Object[adapters.length + 2];
                args[0] = writer;
                args[1] = value;
                System.arraycopy(adapters, 0, args, 2, adapters.length);
                try {
                    d.invoke(c, args);
                } catch (IllegalAccessException exception) {
                    throw new AssertionError();
                }
                return;
            }
            default:
                super.d(writer, value);
                return;
        }
    }

}
