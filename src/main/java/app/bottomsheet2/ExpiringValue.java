/*
 * Holds a loader function and a maximum age, stamping the creation time at construction.
 */
package app.bottomsheet2;

import kotlin.jvm.functions.Function0;

public final class ExpiringValue {
    public long maxAge;
    public Function0 loader;
    public final long createdAt = System.currentTimeMillis();
}
