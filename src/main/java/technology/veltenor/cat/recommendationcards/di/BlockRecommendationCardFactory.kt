/*
 * Registers a factory that builds a new BlockRecommendationCardUseCase on every lookup qualified
 * by the scope name.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase

internal fun Module.blockRecommendationCardFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Its three constructor arguments are each resolved by parameter type under that same
        // name.
        BlockRecommendationCardUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
