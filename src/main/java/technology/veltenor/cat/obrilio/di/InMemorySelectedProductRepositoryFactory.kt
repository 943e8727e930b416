/*
 * Creates the selected-product repository without resolving anything, so its construction can't
 * fail for a missing binding.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.data.InMemorySelectedProductRepository
import technology.veltenor.cat.koin.di.NamedModule

internal class InMemorySelectedProductRepositoryFactory(module: NamedModule) : Function2<Scope, ParametersHolder, InMemorySelectedProductRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InMemorySelectedProductRepository {
        // Bound as the LocalSelectedProductRepository single, so this one instance is created once
        // and then shared.
        return InMemorySelectedProductRepository()
    }
}
