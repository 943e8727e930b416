/*
 * Builds InvalidateObriLioUseCase from a product invalidation use case and the configuration
 * repository single, both resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioProductsUseCase
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioUseCase
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Builds on InvalidateObriLioProductsUseCase. Resolving it therefore also requires
 * LocalObriLioRepository and LocalSelectedProductRepository under the same name, besides
 * LocalConfigurationRepository.
 */
internal class InvalidateObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, InvalidateObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InvalidateObriLioUseCase {
        // SetLocaleForObriLioUseCase and SetVinForObriLioUseCase each trigger this factory
        // separately. Each therefore holds its own InvalidateObriLioUseCase, while both reach the
        // same repository singles.
        return InvalidateObriLioUseCase(
            invalidateObriLioProducts = scope.get<InvalidateObriLioProductsUseCase>(named(module.name)),
            localConfigurationRepository = scope.get<LocalConfigurationRepository>(named(module.name)),
        )
    }
}
