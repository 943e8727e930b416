package technology.veltenor.cat.loyalty.products.base.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import technology.veltenor.cat.loyalty.products.base.api.DataDependencies
import technology.veltenor.cat.loyalty.products.base.data.repository.ProductRoutingRepositoryImpl
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository

/**
 * Creates the Koin module for the base loyalty products dependencies.
 *
 * This module is responsible for providing implementations of core interfaces
 * within the Loyalty Products feature, connecting them with the external `DataDependencies`.
 *
 * @param dependencies An instance of [DataDependencies] that supplies the necessary
 * external data sources and dependencies required for Koin registrations.
 *
 * @return A Koin [Module] containing registrations for base loyalty product components,
 * such as repositories or default implementations, making them available for injection.
 *
 * It integrates the [SelriRioDataDependencyRegistrations] directly.
 */
fun createSelriRioBaseModule(dependencies: DataDependencies): Module = module {
    // with() puts the registration object's members in scope, so the calls below can use the given
    // dependencies.
    with(SelriRioDataDependencyRegistrations(dependencies)) {
        registerRestDataSources()
        registerSynchronousDataSources()
        // singleOf resolves the repository's ProductRoutingDataSource parameter from this
        // container when the repository is first requested. bind lets it be injected as
        // ProductRoutingRepository.
        singleOf(::ProductRoutingRepositoryImpl) bind ProductRoutingRepository::class
        registerUseCases()
    }
}
