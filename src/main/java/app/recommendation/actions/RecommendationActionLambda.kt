/*
 * Builds suspend blocks for card actions. Each one changes the card's state first and then tracks
 * the matching analytics event, both for the same cardId.
 */
package app.recommendation.actions

import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel

fun RecommendationCardsViewModel.recommendationAction(
    cardId: String,
) = suspend {
    // Tracking runs only after hide returns; if hide throws, no event is recorded.
    hide(cardId)
    trackCompletedAnalyticsAction(cardId)
}

fun RecommendationCardsViewModel.blockAction(
    cardId: String,
) = suspend {
    block(cardId)
    trackBlockedAnalyticsAction(cardId)
}

fun RecommendationCardsViewModel.postponeAction(
    cardId: String,
) = suspend {
    postpone(cardId)
    trackPostponedAnalyticsAction(cardId)
}
