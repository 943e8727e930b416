/*
 * Gives InvalidateObriLioProductsUseCase the product repository and the selected-product
 * repository, both singles resolved under the module's name. They are the same instances that
 * LoadObriLioUseCase and SetSelectedProductUseCase receive.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioProductsUseCase
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.obrilio.domain.LocalSelectedProductRepository
import technology.veltenor.cat.koin.di.NamedModule

internal class InvalidateObriLioProductsUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, InvalidateObriLioProductsUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InvalidateObriLioProductsUseCase {
        // As a factory this is rebuilt for each InvalidateObriLioUseCase and
        // SetObriLioCountryUseCase that needs it, but the two repositories inside stay shared.
        return InvalidateObriLioProductsUseCase(
            localObriLioRepository = scope.get<LocalObriLioRepository>(named(module.name)),
            localSelectedProductRepository = scope.get<LocalSelectedProductRepository>(named(module.name)),
        )
    }
}
