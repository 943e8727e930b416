/*
 * Computes a memory cache size in bytes, when invoked, as a fraction of the device's total
 * available memory.
 */
package image.loading;

import android.content.Context;

import coil3.util.ContextsKt;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeProvider implements Function0 {

    public final double fraction;

    public final Context context;

    public MemoryCacheSizeProvider(Context context, double fraction) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The long cast truncates the product toward zero. A fraction of 0.25 with 4,000,000,000
        // available bytes gives 1,000,000,000.
        return Long.valueOf((long) (this.fraction * ContextsKt.totalAvailableMemoryBytes(this.context)));
    }
}
