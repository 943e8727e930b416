/*
 * Registers car-destination repositories and use cases with Koin as factories, giving a new
 * instance per injection; the implementation is bound to its repository interface.
 */
package com.daldazo.cat.garteno

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val catGarteNoModule = module {
    // Extra data layer
    factoryOf(::CarDestinationsRepositoryImpl) bind CarDestinationsRepository::class
    factoryOf(::CarInfoRepository)
    // UseCases
    factoryOf(::PublishCarDestinationUseCase)
    factoryOf(::ListCarDestinationsUseCase)
    factoryOf(::UpdateCarLastDestinationUseCase)
}
