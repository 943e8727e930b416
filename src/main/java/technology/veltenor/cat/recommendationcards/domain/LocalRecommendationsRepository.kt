package technology.veltenor.cat.recommendationcards.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.recommendationcards.model.RecommendationCard
import technology.veltenor.cat.recommendationcards.model.Recommendations

/**
 * Local repository for storing and observing recommendation data.
 */
interface LocalRecommendationsRepository {

    /**
     * Emits the current recommendation data whenever it changes.
     */
    fun observe(): Flow<Recommendations>

    /**
     * Persists the given recommendation data to local storage.
     *
     * @param recommendationData The recommendations to store.
     */
    fun store(recommendationData: Recommendations)

    /**
     * Returns `true` if there is valid recommendation data in local storage.
     */
    fun isDataValid(): Boolean

    /**
     * Marks the currently stored data as invalid.
     */
    fun invalidate()

    /**
     * Removes a single recommendation card by [id] from local storage.
     *
     * Used when a card is hidden or blocked.
     *
     * @param id The ID of the recommendation card to remove.
     */
    fun removeCard(id: String)

    /**
     * Returns the [RecommendationCard] with the given [id], or `null` if not found.
     *
     * @param id The card ID to look up.
     * @return The matching [RecommendationCard], or `null`.
     */
    fun loadCard(id: String): RecommendationCard?

    /**
     * Mutex used to synchronise concurrent read/write access to recommendation data.
     */
    val mutex: Mutex
}
