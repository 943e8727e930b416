/*
 * Builds SetObriLioCountryUseCase from the product invalidation use case and the configuration
 * repository single, both resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioProductsUseCase
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.obrilio.domain.SetObriLioCountryUseCase
import technology.veltenor.cat.koin.di.NamedModule

/**
 * Takes InvalidateObriLioProductsUseCase, not InvalidateObriLioUseCase, so resolving it pulls
 * in the configuration, shop and selected-product repositories.
 */
internal class SetObriLioCountryUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, SetObriLioCountryUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetObriLioCountryUseCase {
        // The configuration repository here is the same single that ObserveObriLioCountryUseCase
        // and FetchConfigurationUseCase receive. Unlike the locale and VIN setters, this resolves
        // no locale or VIN dependency.
        return SetObriLioCountryUseCase(
            invalidateObriLioProducts = scope.get<InvalidateObriLioProductsUseCase>(named(module.name)),
            localConfigurationRepository = scope.get<LocalConfigurationRepository>(named(module.name)),
        )
    }
}
