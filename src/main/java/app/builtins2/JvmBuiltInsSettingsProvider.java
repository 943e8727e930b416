/*
 * Defers building a JvmBuiltIns.Settings value until invoked: the module descriptor and flag given
 * to the constructor are kept and passed unchanged into a new Settings object on each call.
 */
package app.builtins2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class JvmBuiltInsSettingsProvider implements Function0 {
    public final ModuleDescriptor moduleDescriptor;
    public final boolean isBuiltInsEnabled;

    @Override
    public final Object invoke() {
        return new JvmBuiltIns.Settings(moduleDescriptor, isBuiltInsEnabled);
    }

    public JvmBuiltInsSettingsProvider(ModuleDescriptor moduleDescriptor, boolean isBuiltInsEnabled) {
        this.moduleDescriptor = moduleDescriptor;
        this.isBuiltInsEnabled = isBuiltInsEnabled;
    }
}
