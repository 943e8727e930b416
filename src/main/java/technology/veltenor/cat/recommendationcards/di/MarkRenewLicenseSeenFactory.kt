/*
 * Registers a factory that creates a new MarkRenewLicenseSeenUseCase each time one is requested
 * under the scope name.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.MarkRenewLicenseSeenUseCase

internal fun Module.markRenewLicenseSeenUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Each of the four dependencies is resolved by its parameter type with that qualifier when
        // the use case is built, not when the module loads.
        MarkRenewLicenseSeenUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
