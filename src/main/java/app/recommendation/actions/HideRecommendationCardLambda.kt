/*
 * Hides one recommendation card, chosen by the id fixed at construction, through the view model's
 * use case. A failed result becomes a UserActionFailed error event, and a success needs no further
 * step.
 */
package app.recommendation.actions

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.recommendationcardsui.model.Event
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel

internal class HideRecommendationCardLambda(
    private val viewModel: RecommendationCardsViewModel,
    private val cardId: String
) {

    suspend operator fun invoke() {
        when (val result = this.viewModel.hideRecommendationCardUseCase.invoke(this.cardId)) {
            is Data.Success -> {}

            is Data.Error -> {
                // Passes on the original cause so the error event keeps the failure detail.
                this.viewModel.emitEventUseCase.invoke(
                    Event.Error(
                        type = Event.Error.Type.UserActionFailed,
                        cause = result.cause
                    )
                )
            }
        }
    }
}
