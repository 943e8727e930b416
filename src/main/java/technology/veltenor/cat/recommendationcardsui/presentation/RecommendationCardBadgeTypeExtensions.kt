/*
 * Maps a badge name from card data to its badge type by exact, case-sensitive match; any other
 * value, such as lower-case "active", falls back to Informative.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

internal fun String.toRecommendationCardBadgeType(): RecommendationCardBadgeType {
    return when (this) {
        "ACTIVE" -> RecommendationCardBadgeType.Active
        "CAUTION" -> RecommendationCardBadgeType.Caution
        "INFORMATIVE" -> RecommendationCardBadgeType.Informative
        "SUCCESS" -> RecommendationCardBadgeType.Success
        "CRITICAL" -> RecommendationCardBadgeType.Critical
        else -> RecommendationCardBadgeType.Informative
    }
}
