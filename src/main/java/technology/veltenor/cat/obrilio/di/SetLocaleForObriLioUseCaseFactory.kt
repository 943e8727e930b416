/*
 * Builds SetLocaleForObriLioUseCase from the invalidation use case and the locale repository, both
 * resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetLocaleForObriLioUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.LocaleRepository

internal class SetLocaleForObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, SetLocaleForObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetLocaleForObriLioUseCase {
        // InvalidateObriLioUseCase pulls in the product invalidation use case and the
        // configuration repository. LocaleRepository isn't bound in createObriLioModule and must
        // be bound elsewhere under this name.
        return SetLocaleForObriLioUseCase(
            invalidateObriLio = scope.get<InvalidateObriLioUseCase>(named(module.name)),
            localeRepository = scope.get<LocaleRepository>(named(module.name)),
        )
    }
}
