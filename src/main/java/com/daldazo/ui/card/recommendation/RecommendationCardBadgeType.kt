package com.daldazo.ui.card.recommendation

/**
 * Kind of badge shown on a recommendation card; decides the badge's colours.
 */
enum class RecommendationCardBadgeType {
    New,
    Active,
    Caution,
    Success,
    Critical,
    CarBeacon,
}
