/*
 * Reports a postponed analytics event for one card, using the card's position from the view
 * model's state read at call time.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

class PostponedAnalyticsAction(
    private val viewModel: RecommendationCardsViewModel,
    private val cardId: String,
) {
    suspend operator fun invoke() {
        val recommendationCardState = viewModel.getRecommendationCardState(viewModel.state, cardId)
        // No card found means nothing is reported.
        if (recommendationCardState != null) {
            recommendationCardState.recommendationCard.trackPostponedAnalyticsAction(recommendationCardState.position)
        }
    }
}
