/*
 * Registers a factory that creates a SetRenewLicenseUseCase per lookup under the scope name; its
 * one dependency resolves by type with that qualifier.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseUseCase

internal fun Module.setRenewLicenseUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) { SetRenewLicenseUseCase(get(named(module.name))) }
}
