/*
 * Holds feature flags in memory, starting from the production set; store replaces them, load
 * returns the latest stored value, and nothing outlives this instance.
 */
package technology.veltenor.cat.recommendationcards.data

import technology.veltenor.cat.recommendationcards.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags

internal class InMemoryFeatureFlagsRepository(
    private var featureFlags: RecommendationCardsFeatureFlags =
        RecommendationCardsFeatureFlags.productionRecommendationCardsFeatureFlags
) : LocalFeatureFlagsRepository {

    override fun load(): RecommendationCardsFeatureFlags = featureFlags

    override fun store(featureFlags: RecommendationCardsFeatureFlags) {
        this.featureFlags = featureFlags
    }
}
