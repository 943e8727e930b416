/*
 * Lazily computes a value from an initializer and lets concurrent callers race, publishing one
 * result through compare-and-set on the field e. The initializer may run more than once. The first
 * successful CAS wins, and later callers get that stored value.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.SafePublicationLazyImpl$Companion;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {

    public volatile Function0 initializer;    // Initializer
    public volatile Object e = UNINITIALIZED_VALUE.INSTANCE; // Cached value; UPDATER refers to this field by name
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "e");

    static {
        new SafePublicationLazyImpl$Companion(null);
    }

    @Override
    public boolean isInitialized() {
        return e != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object old = e;

        if (old != UNINITIALIZED_VALUE.INSTANCE) {
            return old;
        }

        Function0 local = initializer;

        // Null is read here when another thread has already won the CAS and cleared the
        // initializer; the value it stored is then returned below.
        if (local != null) {
            Object diff = local.invoke();

            for (; ; ) {
                if (UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, diff)) {
                    // Dropping the initializer after publishing lets whatever it captured be
                    // released.
                    this.initializer = null;
                    return diff;
                } else {
                    old = UPDATER.get(this);
                    if (old != UNINITIALIZED_VALUE.INSTANCE) {
                        return old;
                    }
                }
            }
        }

        return e;
    }

    @Override
    public String toString() {
        return isInitialized()
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
