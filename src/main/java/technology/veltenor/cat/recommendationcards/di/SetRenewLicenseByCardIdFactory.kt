/*
 * Registers a factory that builds a new SetRenewLicenseByCardIdUseCase on each lookup qualified by
 * the scope name.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseByCardIdUseCase

internal fun Module.setRenewLicenseByCardIdUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Its two arguments resolve by type under that same name.
        SetRenewLicenseByCardIdUseCase(
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
