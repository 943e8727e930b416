/*
 * Builds a Koin module that wires product routing from the supplied DataDependencies: a single
 * data source using the base URL and authenticated HTTP client, and a use case built fresh per
 * request.
 */
package app.loyalty.di

import org.koin.dsl.module
import technology.veltenor.cat.loyalty.products.base.api.DataDependencies
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSource
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSourceImpl
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase

/**
 *  A Koin module for loyalty:product dependency injection.
 */
fun productModule(dependencies: DataDependencies) = module {
    // ───  Data sources ───
    single<ProductRoutingDataSource> { ProductRoutingDataSourceImpl(dependencies.baseUrl, dependencies.authHttpClient) }

    // ───  Use cases ───
    factory {
        // The repository is resolved from the container when the use case is created, so
        // resolution fails unless some module registers ProductRoutingRepository.
        FetchProductRoutingUrlUseCase(
            repository = get<ProductRoutingRepository>(),
            vinProvider = dependencies.getVin,
            countryCodeProvider = dependencies.getCountryCode
        )
    }

    // ───  Resource providers ───
    factory { dependencies.getCountryCode }
    // Factories reread these providers from dependencies on every injection.
    factory { dependencies.getVin }
}
