/*
 * Registers a factory, qualified by the scope name, that returns a fresh
 * ObserveRecommendationCardsUseCase on each lookup.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase

internal fun Module.observeRecommendationCardsFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // The four arguments resolve by type with the same qualifier, so every binding they need
        // must also be registered under this scope's name.
        ObserveRecommendationCardsUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
