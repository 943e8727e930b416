package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.FetchConfigurationUseCase
import technology.veltenor.cat.obrilio.domain.LocalConfigurationRepository
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.GetLocaleUseCase

/**
 * Resolves the locale, configuration and remote repository under the module's name.
 * RemoteObriLioRepository is the shared single, so all configuration fetches in one scope go
 * through one ApiObriLioRepository.
 */
internal class FetchConfigurationUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, FetchConfigurationUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchConfigurationUseCase {
        return FetchConfigurationUseCase(
            getLocale = scope.get<GetLocaleUseCase>(named(module.name)),
            localRepository = scope.get<LocalConfigurationRepository>(named(module.name)),
            remoteRepository = scope.get<RemoteObriLioRepository>(named(module.name)),
        )
    }
}
