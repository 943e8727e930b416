/*
 * Postpones one recommendation card by id. The card is dropped from the local store and the remote
 * postpone is requested. On success the full recommendation set is fetched again and returned; a
 * remote error is returned as is.
 */
package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke

class PostponeRecommendationCardUseCase(
    private val fetchRecommendations: FetchRecommendationCardsUseCase,
    private val remoteRecommendationsRepository: RemoteRecommendationsRepository,
    private val localRecommendationsRepository: LocalRecommendationsRepository,
) : SuspendUseCase<String, ResultData<Recommendations>> {

    override suspend fun invoke(input: String): ResultData<Recommendations> {
        // Removing the card locally before the network call hides it at once, and this removal
        // happens whether or not the remote postpone succeeds.
        localRecommendationsRepository.removeCard(input)
        val postponeResult = remoteRecommendationsRepository.postpone(input)

        return when (postponeResult) {
            is Data.Success -> fetchRecommendations()
            is Data.Error -> postponeResult
        }
    }

}
