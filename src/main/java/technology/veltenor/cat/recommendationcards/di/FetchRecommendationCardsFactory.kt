/*
 * Registers, under the scope name, a factory that produces a fresh FetchRecommendationCardsUseCase
 * for every lookup.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.FetchRecommendationCardsUseCase

internal fun Module.fetchRecommendationCardsUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) {
        // All four dependencies resolve by inferred parameter type with that qualifier, so a
        // missing binding fails only when this use case is requested.
        FetchRecommendationCardsUseCase(
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name)),
            get(named(module.name))
        )
    }
}
