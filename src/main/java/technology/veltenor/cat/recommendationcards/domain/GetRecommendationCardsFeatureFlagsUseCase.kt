package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

/**
 * Use case to retrieve the current recommendation cards feature flags.
 */
class GetRecommendationCardsFeatureFlagsUseCase(
    private val localFeatureFlagsRepository: LocalFeatureFlagsRepository
) : SynchronousUseCase<Unit, RecommendationCardsFeatureFlags> {

    /**
     * Loads and returns the currently stored feature flags for recommendation cards.
     *
     * @return The stored [RecommendationCardsFeatureFlags].
     */
    override operator fun invoke(
        input: Unit
    ): RecommendationCardsFeatureFlags = localFeatureFlagsRepository
        .load()
}
