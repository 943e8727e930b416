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
    // Scoped definitions give one instance per scope instance, so different scope names never
    // share a VIN.
    scope(named(scope)) {
        // data
        scoped<LocalVinRepository> { InMemoryVinRepository() }

        // domain
        factory<ObserveVinUseCase> { ObserveVinUseCase(vinRepository = get()) }
        // Factory builds a new use case on each resolution; only the repository holds state.
        factory<GetVinUseCase> { GetVinUseCase(vinRepository = get()) }
    }
}
