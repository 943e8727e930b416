/*
 * Builds a FetchObriLioUseCase from four dependencies resolved under the module's name: the VIN
 * getter, the configuration fetcher, and the remote and local product repositories.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.FetchConfigurationUseCase
import technology.veltenor.cat.obrilio.domain.FetchObriLioUseCase
import technology.veltenor.cat.obrilio.domain.LocalObriLioRepository
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class FetchObriLioUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, FetchObriLioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchObriLioUseCase {
        // FetchConfigurationUseCase is handed the same RemoteObriLioRepository single as the one
        // passed here, so both steps share one ApiObriLioRepository. The use case objects
        // themselves are new on every get.
        return FetchObriLioUseCase(
            getVin = scope.get<GetVinUseCase>(named(module.name)),
            fetchConfiguration = scope.get<FetchConfigurationUseCase>(named(module.name)),
            remoteRepository = scope.get<RemoteObriLioRepository>(named(module.name)),
            localRepository = scope.get<LocalObriLioRepository>(named(module.name)),
        )
    }
}
