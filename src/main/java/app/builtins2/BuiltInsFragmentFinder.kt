/*
 * Finds the built-ins package fragment of a module, giving callers one fragment through which
 * built-in declarations can be reached.
 */
package app.builtins2

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

// Picks the first built-ins package fragment of the module's built-ins package.
internal object BuiltInsFragmentFinder : (ModuleDescriptor) -> BuiltInsPackageFragment {
    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment {
        // first() throws NoSuchElementException when the package holds no such fragment.
        return module.getPackage(JvmBuiltInClassDescriptorFactory.e).fragments.filterIsInstance<BuiltInsPackageFragment>().first()
    }
}
