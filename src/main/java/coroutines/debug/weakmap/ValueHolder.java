/*
 * Wraps one object reference in a final field that cannot be reassigned.
 */
package coroutines.debug.weakmap;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
