/*
 * A Koin definition function that creates an empty in-memory config repository. Only the single
 * registration keeps it to one instance per qualifier.
 */
package technology.veltenor.cat.couponslib.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponslib.data.InMemoryCouponsConfigRepository
import technology.veltenor.cat.koin.di.NamedModule

internal class InMemoryCouponsConfigSingle(module: NamedModule) : (Scope, ParametersHolder) -> Any {
    /**
     * Returns a new repository on every call, so calling this directly would not share stored
     * config.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return InMemoryCouponsConfigRepository()
    }
}
