/*
 * Registers InMemoryRenewLicenseRepository under the scope name, so definitions in this scope
 * receive it by requesting it with that qualifier.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.data.InMemoryRenewLicenseRepository

internal fun Module.inMemoryRenewLicenseRepositoryFactory(
    module: NamedModule,
) {
    // No dependencies; one shared instance per scope name.
    single(named(module.name)) {
        // Created on first request, after which the same object is returned to every later lookup
        // under this name.
        InMemoryRenewLicenseRepository()
    }
}
