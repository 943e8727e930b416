package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.data.InMemoryRenewLicenseRepository

internal fun Module.inMemoryRenewLicenseRepositoryFactory(
    module: NamedModule,
) {
    // No qualifier and no dependencies; one shared instance per Koin container.
    single {
        InMemoryRenewLicenseRepository()
    }
}
