/*
 * Registers a factory for SetLocaleForRecommendationCardsUseCase under the scope name, giving a
 * new instance on every lookup.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase

internal fun Module.setLocaleForRecommendationCardsFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // Both dependencies resolve by type with the same qualifier when the instance is created.
        SetLocaleForRecommendationCardsUseCase(
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
