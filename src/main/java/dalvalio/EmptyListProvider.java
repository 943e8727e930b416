/*
 * Supplies an empty list as a no-argument function through one shared instance.
 */
package dalvalio;

import java.util.Collection;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public final class EmptyListProvider implements Function0 {
    public static final EmptyListProvider instance = new EmptyListProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Collection collection;
        // Reading the Companion field initializes DeserializedDescriptorResolver; the local is
        // unused, and the result is just emptyList().
        DeserializedDescriptorResolver.Companion companion = DeserializedDescriptorResolver.Companion;
        collection = CollectionsKt__CollectionsKt.emptyList();
        return collection;
    }
}
