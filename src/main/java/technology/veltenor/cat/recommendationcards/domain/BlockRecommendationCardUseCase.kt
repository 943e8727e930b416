package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Use case to block a recommendation card.
 */
class BlockRecommendationCardUseCase(
    private val fetchRecommendations: FetchRecommendationCardsUseCase,
    private val remoteRecommendationsRepository: RemoteRecommendationsRepository,
    private val localRecommendationsRepository: LocalRecommendationsRepository
) : SuspendUseCase<String, ResultData<Recommendations>> {

    /**
     * Blocks a recommendation card by ID and returns the updated recommendations.
     *
     * Removes the card from local storage, notifies the remote repository,
     * then re-fetches all remaining recommendation cards to reflect the change.
     *
     * @param input The ID of the recommendation card to block.
     * @return ResultData containing the updated [Recommendations] on success, or an error.
     */
    override suspend operator fun invoke(input: String): ResultData<Recommendations> {
        // The card is removed locally before the remote call and is not restored if the block
        // request fails.
        localRecommendationsRepository.removeCard(id = input)
        // Only a successful block triggers a full re-fetch, which also overwrites local storage; a
        // block error is returned unchanged and nothing is fetched.
        remoteRecommendationsRepository.block(id = input)
            .let { result ->
                when (result) {
                    is Data.Success -> fetchRecommendations()
                    is Data.Error -> result
                }
            }
            .also {
                // Returning from inside also exits invoke with either the fetch result or the
                // block error.
                return it
            }
    }
}
