/*
 * Caches the latest recommendation cards in a StateFlow that observers follow, and ties their
 * freshness to a shared DataValidityHolder. Storing replaces the whole set and marks it valid,
 * while removing a card rewrites the list without touching validity.
 */
package technology.veltenor.cat.recommendationcards.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.recommendationcards.domain.LocalRecommendationsRepository
import technology.veltenor.cat.recommendationcards.model.RecommendationCard
import technology.veltenor.cat.recommendationcards.model.Recommendations

internal class InMemoryRecommendationsRepository(
    private val recommendationsValidityHolder: DataValidityHolder
) : LocalRecommendationsRepository {

    private val cardsState = MutableStateFlow(Recommendations.empty)

    /**
     * Exposed for callers to lock; no method in this class acquires it.
     */
    override val mutex: Mutex = Mutex()

    override fun observe(): Flow<Recommendations> = cardsState.asStateFlow()

    override fun isDataValid(): Boolean = recommendationsValidityHolder.isDataValid()

    override fun invalidate() = recommendationsValidityHolder.invalidate()

    /**
     * Returns the first card with that id, or null when none matches.
     */
    override fun loadCard(id: String): RecommendationCard? =
        cardsState.value.cards.firstOrNull { it.id == id }

    override fun store(recommendationData: Recommendations) {
        cardsState.value = recommendationData
        recommendationsValidityHolder.setDataValid()
    }

    override fun removeCard(id: String) {
        // update applies the change atomically against concurrent writers; an unknown id leaves
        // the cards as they were.
        cardsState.update {
            it.copy(cards = it.cards.filterNot { card -> card.id == id })
        }
    }
}
