/*
 * Registers a factory for GetRecommendationCardsFeatureFlagsUseCase under the scope name; its one
 * dependency is resolved by type with the same qualifier each time an instance is built.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.domain.GetRecommendationCardsFeatureFlagsUseCase

internal fun Module.getRecommendationCardsFeatureFlagsUseCaseFactory(
    module: NamedModule
) {
    factory(named(module.name)) { GetRecommendationCardsFeatureFlagsUseCase(get(named(module.name))) }
}
