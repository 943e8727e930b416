/*
 * Defines a function that is identified by a typed key and exposes its availability as a
 * StateFlow; implementing it requires the same opt-in.
 */
package technology.cariad.uvi.feature

import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface Function {
    public interface Key<F : Function>

    public val key: Key<*>

    public val availability: StateFlow<Boolean>
}
