package technology.veltenor.cat.vehicle.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.vehicle.data.InMemoryVinRepository
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase

internal fun createVehicleModule(
    scope: String,
) = module {
    // Each definition carries the scope name as its qualifier, as the features' use case factories
    // resolve them (named(module.name)), so different scope names never share a VIN.
    // data
    single<LocalVinRepository>(named(scope)) { InMemoryVinRepository() }

    // domain
    factory<ObserveVinUseCase>(named(scope)) { ObserveVinUseCase(vinRepository = get(named(scope))) }
    // Factory builds a new use case on each resolution; only the repository holds state.
    factory<GetVinUseCase>(named(scope)) { GetVinUseCase(vinRepository = get(named(scope))) }
}
