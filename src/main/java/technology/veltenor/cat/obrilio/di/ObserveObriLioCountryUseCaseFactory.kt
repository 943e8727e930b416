/*
 * Builds ObserveObriLioCountryUseCase from the configuration repository single and a locale
 * observer, both resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.obrilio.domain.ObserveObriLioCountryUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase

internal class ObserveObriLioCountryUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ObserveObriLioCountryUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveObriLioCountryUseCase {
        // ObserveLocaleUseCase isn't declared in createObriLioModule. Without a binding under this
        // name, this get throws, and so does any get of ObserveObriLioUseCase, which depends on
        // this use case.
        return ObserveObriLioCountryUseCase(
            localConfigurationRepository = scope.get<LocalConfigurationRepository>(named(module.name)),
            observeLocale = scope.get<ObserveLocaleUseCase>(named(module.name)),
        )
    }
}
