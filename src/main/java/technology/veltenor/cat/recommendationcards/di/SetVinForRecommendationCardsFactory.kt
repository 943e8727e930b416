/*
 * Registers a factory that creates a new SetVinForRecommendationCardsUseCase on each lookup under
 * the scope name.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase

internal fun Module.setVinForRecommendationCardsFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Both constructor arguments are resolved by type with that same qualifier at creation
        // time.
        SetVinForRecommendationCardsUseCase(
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
