/*
 * Builds FetchUnavailableProductActionUseCase from just the VIN getter and the remote repository,
 * both resolved under the module's name. No local repository or configuration is involved.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.FetchUnavailableProductActionUseCase
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class FetchUnavailableProductActionUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, FetchUnavailableProductActionUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchUnavailableProductActionUseCase {
        // createObriLioModule doesn't bind GetVinUseCase, so another loaded module has to bind it
        // under this name or this get throws.
        return FetchUnavailableProductActionUseCase(
            getVin = scope.get<GetVinUseCase>(named(module.name)),
            remoteObriLioRepository = scope.get<RemoteObriLioRepository>(named(module.name)),
        )
    }
}
