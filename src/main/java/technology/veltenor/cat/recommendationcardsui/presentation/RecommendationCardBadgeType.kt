package technology.veltenor.cat.recommendationcardsui.presentation

/**
 * Kind of badge shown on a recommendation card; decides the badge colours.
 */
enum class RecommendationCardBadgeType {
    Active,
    Caution,
    Informative,
    Success,
    Critical,
}
