/*
 * Returns the DefaultBuiltIns instance on each call, after first referencing the error module
 * descriptor.
 */
package reflect.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;

public final class DefaultBuiltInsProvider implements Function0 {
    public static final DefaultBuiltInsProvider INSTANCE = new DefaultBuiltInsProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Touching the error module makes sure it is initialized first.
        ErrorModuleDescriptor descriptor = ErrorModuleDescriptor.INSTANCE;
        // The instance comes from the companion's getInstance, not from a new construction.
        return DefaultBuiltIns.Companion.getInstance();
    }
}
