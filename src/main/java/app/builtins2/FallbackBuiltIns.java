/*
 * Provides a single, eagerly built KotlinBuiltIns instance that admits every platform-dependent
 * declaration. The static initializer creates it with its own lock-based storage manager, builds
 * its built-ins module, and only then publishes it in g.
 */
package app.builtins2;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.FallbackBuiltIns$Companion;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns$Companion Companion = new FallbackBuiltIns$Companion(null);
    public static final FallbackBuiltIns g;

    public FallbackBuiltIns(StorageManager kotlinBuiltIns) {
        super(kotlinBuiltIns);
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        // The All filter lets every platform-dependent declaration through rather than filtering
        // any out.
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    static {
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        builtIns.createBuiltInsModule(true);
        g = builtIns;
    }
}
