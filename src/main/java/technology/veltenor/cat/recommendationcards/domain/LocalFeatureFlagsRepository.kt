package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags

/**
 * Local repository for storing and retrieving recommendation cards feature flags.
 */
interface LocalFeatureFlagsRepository {

    /**
     * Persists the given feature flags to local storage.
     *
     * @param featureFlags The feature flags to store.
     */
    fun store(featureFlags: RecommendationCardsFeatureFlags)

    /**
     * Loads and returns the currently stored feature flags.
     *
     * @return The stored [RecommendationCardsFeatureFlags].
     */
    fun load(): RecommendationCardsFeatureFlags
}
