/*
 * Registers a factory that creates a GetRenewLicenseUseCase per lookup under the scope name,
 * resolving its single dependency by type with that qualifier.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.GetRenewLicenseUseCase

internal fun Module.getRenewLicenseUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) { GetRenewLicenseUseCase(get(named(module.name))) }
}
