@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package providers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.alvebex.system.DefaultDrawableResource
import technology.veltenor.cat.events.data.InMemoryEventRepository

/**
 * Koin definition bodies of the named Cat modules that need no dependency; [index] selects which
 * definition is built.
 */
class ProviderDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // The shop UI's default icons and illustrations.
        7 -> DefaultDrawableResource()
        // One event stream per named module; emitters and observers share it as a single.
        21 -> InMemoryEventRepository<Any?>()
        else -> throw IllegalArgumentException("No definition for index $index")
    }
}
