/*
 * Holds the UI state of a recommendation card, with defaults for every field.
 */
package app.ui.state

import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType

/**
 * The default title contains inline bold markup, and count may be null.
 */
data class RecommendationCardState(
    val count: Int? = 3,
    val title: String = "You currently don't have a contract for <b>Mobile online services</b>",
    val isCloseAvailable: Boolean = true,
    val showIcon: Boolean = false,
    val badgeType: RecommendationCardBadgeType = RecommendationCardBadgeType.Active
)
