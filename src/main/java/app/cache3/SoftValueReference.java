/*
 * Holds a cached value through a soft reference registered with the given queue, so the collector
 * may clear it, and keeps a link to its entry.
 */
package app.cache3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftValueReference extends SoftReference implements ValueReference {
    public final ReferenceEntry entry;

    public SoftValueReference(ReferenceQueue queue, Object value, ReferenceEntry entry) {
        super(value, queue);
        this.entry = entry;
    }

    @Override
    public final ReferenceEntry getEntry() {
        return this.entry;
    }

    /**
     * The value is fixed at construction; this call has no effect, while copyFor builds a new
     * reference.
     */
    @Override
    public final void setValue(Object value) {
    }

    @Override
    public ValueReference copyFor(ReferenceQueue queue, Object value, ReferenceEntry entry) {
        return new SoftValueReference(queue, value, entry);
    }

    @Override
    public final Object getValue() {
        // Returns null once the collector has cleared the referent.
        return this.get();
    }

    @Override
    public int getWeight() {
        // Every value counts as weight 1 whatever its size.
        return 1;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
