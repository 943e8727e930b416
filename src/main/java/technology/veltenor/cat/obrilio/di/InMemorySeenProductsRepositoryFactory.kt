/*
 * Builds the seen-products repository on top of ProductStorage, a single that is itself built from
 * a KeyValueStorage.Factory.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.data.InMemorySeenProductsRepository
import technology.veltenor.cat.obrilio.data.ProductStorage
import technology.veltenor.cat.koin.di.NamedModule

internal class InMemorySeenProductsRepositoryFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, InMemorySeenProductsRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InMemorySeenProductsRepository {
        // The module binds the result only as LocalSeenProductsRepository, so a get by
        // InMemorySeenProductsRepository's own type finds no definition.
        return InMemorySeenProductsRepository(
            storage = scope.get<ProductStorage>(named(module.name)),
        )
    }
}
