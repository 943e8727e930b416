/*
 * Switches for recommendation cards; V2 is off by default and in the production preset, and on in
 * the development preset.
 */
package technology.veltenor.cat.recommendationcards.model

public data class RecommendationCardsFeatureFlags(
    val isRecommendationsV2Enabled: Boolean = false
) {
    companion object {
        val developmentRecommendationCardsFeatureFlags = RecommendationCardsFeatureFlags(true)

        val productionRecommendationCardsFeatureFlags = RecommendationCardsFeatureFlags(false)
    }
}
