package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.FetchObriLioUseCase
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.obrilio.domain.ObserveObriLioCountryUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

/**
 * Resolves the VIN and country observers plus FetchObriLioUseCase. Each get constructs a fresh
 * fetch use case, while the remote repository underneath remains the scope's single.
 */
internal class ObserveObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ObserveObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveObriLioUseCase {
        return ObserveObriLioUseCase(
            observeVin = scope.get<ObserveVinUseCase>(named(module.name)),
            observeObriLioCountry = scope.get<ObserveObriLioCountryUseCase>(named(module.name)),
            fetchObriLio = scope.get<FetchObriLioUseCase>(named(module.name)),
            localRepository = scope.get<LocalObriLioRepository>(named(module.name)),
        )
    }
}
