/*
 * Builds an AddToCartUseCase for Koin from three dependencies, each resolved under the module's
 * name: the VIN getter, the load use case and the remote repository.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.AddToCartUseCase
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

/**
 * Matches the shape of Koin's Definition (Scope receiver, ParametersHolder argument), so
 * createObriLioModule can pass an instance straight to factory.
 */
internal class AddToCartUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, AddToCartUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddToCartUseCase {
        // Named arguments are evaluated in the order written, so a missing GetVinUseCase binding
        // throws before the other two are looked up.
        return AddToCartUseCase(
            getVin = scope.get<GetVinUseCase>(named(module.name)),
            loadObriLio = scope.get<LoadObriLioUseCase>(named(module.name)),
            remoteObriLioRepository = scope.get<RemoteObriLioRepository>(named(module.name)),
        )
    }
}
