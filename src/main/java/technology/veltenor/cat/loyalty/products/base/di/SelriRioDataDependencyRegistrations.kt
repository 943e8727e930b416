package technology.veltenor.cat.loyalty.products.base.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.loyalty.products.base.api.DataDependencies
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSource
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSourceImpl
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase

/**
 * Registers the definitions that are built from the host's [DataDependencies]: the REST data
 * source, the VIN and country-code providers, and the use cases that read them.
 */
internal class SelriRioDataDependencyRegistrations(
    private val dependencies: DataDependencies
) {
    fun Module.registerRestDataSources() {
        single<ProductRoutingDataSource> {
            ProductRoutingDataSourceImpl(dependencies.baseUrl, dependencies.authHttpClient)
        }
    }

    fun Module.registerSynchronousDataSources() {
        // The providers are handed out as given; each call of them reads the current value.
        factory(named("GetCountryCode")) { dependencies.getCountryCode }
        factory { dependencies.getVin }
    }

    fun Module.registerUseCases() {
        factory {
            FetchProductRoutingUrlUseCase(
                productRoutingRepository = get<ProductRoutingRepository>(),
                getCountryCode = dependencies.getCountryCode,
                getVin = dependencies.getVin
            )
        }
    }
}
