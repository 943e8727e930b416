/*
 * A set of cards with the time of the last recalculation and, while one runs, its estimated end.
 */
package technology.veltenor.cat.recommendationcards.model

import java.time.Instant

data class Recommendations(
    val cards: List<RecommendationCard>,
    val lastRecalculationTime: Instant,
    val estimatedOngoingRecalculationEndTime: Instant?,
) {
    companion object {
        /**
         * No cards, the epoch as recalculation time and no ongoing run;
         * SetVinForRecommendationCardsUseCase stores it when the VIN changes.
         */
        val empty = Recommendations(
            cards = emptyList(),
            lastRecalculationTime = Instant.EPOCH,
            estimatedOngoingRecalculationEndTime = null
        )
    }
}
