/*
 * Builds StoreSeenProductsUseCase from a VIN getter and the seen-products repository, both
 * resolved under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.domain.LocalSeenProductsRepository
import technology.veltenor.cat.obrilio.domain.StoreSeenProductsUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.vehicle.domain.GetVinUseCase

internal class StoreSeenProductsUseCaseFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, StoreSeenProductsUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoreSeenProductsUseCase {
        // The repository is the LocalSeenProductsRepository single that ObserveSeenProductsUseCase
        // also receives, backed by InMemorySeenProductsRepository over ProductStorage.
        return StoreSeenProductsUseCase(
            getVin = scope.get<GetVinUseCase>(named(module.name)),
            seenProductsRepository = scope.get<LocalSeenProductsRepository>(named(module.name)),
        )
    }
}
