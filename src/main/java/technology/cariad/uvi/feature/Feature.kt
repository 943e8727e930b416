/*
 * Defines a closeable feature that is identified by a typed key and exposes its functions and
 * nested sub-features; implementing it requires opting in to InternalForInheritanceUviApi.
 */
package technology.cariad.uvi.feature

import java.io.Closeable
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi
import technology.cariad.uvi.annotations.InternalUviApi

@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface Feature : Closeable {

    public interface Key<F : Feature>

    public val key: Key<*>

    public val functions: Set<Function>

    public val subFeatures: Set<Feature>

    @InternalUviApi
    override fun close()
}
