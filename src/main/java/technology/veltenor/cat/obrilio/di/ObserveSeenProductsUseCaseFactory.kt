/*
 * Pairs the seen-products repository single with a VIN observer to build
 * ObserveSeenProductsUseCase under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LocalSeenProductsRepository
import technology.veltenor.cat.obrilio.domain.ObserveSeenProductsUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

internal class ObserveSeenProductsUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ObserveSeenProductsUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveSeenProductsUseCase {
        // This is the same LocalSeenProductsRepository instance StoreSeenProductsUseCase receives.
        // It is built on the first get from either factory.
        return ObserveSeenProductsUseCase(
            seenProductsRepository = scope.get<LocalSeenProductsRepository>(named(module.name)),
            observeVin = scope.get<ObserveVinUseCase>(named(module.name)),
        )
    }
}
