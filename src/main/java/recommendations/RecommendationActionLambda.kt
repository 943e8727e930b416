/*
 * Runs one action on a single recommendation against the api version the feature flags select. The
 * flags are read once, before the branch on kind. Hide, block and postpone return Unit, whatever
 * the api returns. Only kind 1 returns data, converted recommendations, which is why the declared
 * return type is Any.
 */
package recommendations

import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.data.toRecommendations
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.usecase.domain.invoke

// kind: 0 blocks, 1 loads the account recommendations, 2 hides, any other value postpones.
public val recommendationActionLambda: suspend (
    kind: Int,
    repository: ApiRecommendationsRepository,
    recommendationId: String
) -> Any = { kind, repository, recommendationId ->
    val featureFlags: RecommendationCardsFeatureFlags = repository.getFeatureFlagsUseCase()
    with(repository) {
        // A kind outside 0 to 2, for example 7 or -1, falls to the else branch and postpones the
        // recommendation.
        when (kind) {
            2 -> {
                when (featureFlags.isRecommendationsV2Enabled()) {
                    true -> recommendationCardsApi.hideRecommendation(recommendationId)
                    false -> recommendationCardsApiV1.hideRecommendation(recommendationId)
                }
                // Unit keeps the branch value the same for both versions, whatever
                // hideRecommendation returns.
                Unit
            }

            1 -> {
                // Both versions' responses go through toRecommendations, so the caller gets
                // converted data rather than the raw api response.
                when (featureFlags.isRecommendationsV2Enabled()) {
                    true -> {
                        recommendationCardsApi.getAccountRelatedRecommendations(recommendationId)
                            .toRecommendations()
                    }

                    false -> {
                        recommendationCardsApiV1.getAccountRelatedRecommendations(recommendationId)
                            .toRecommendations()
                    }
                }
            }

            0 -> {
                when (featureFlags.isRecommendationsV2Enabled()) {
                    // The repository prefix reaches the same properties that with(repository)
                    // already exposes.
                    true -> repository.recommendationCardsApi.blockRecommendation(recommendationId)
                    false -> repository.recommendationCardsApiV1.blockRecommendation(
                        recommendationId
                    )
                }
                Unit
            }

            else -> {
                when (featureFlags.isRecommendationsV2Enabled()) {
                    true -> recommendationCardsApi.postponeRecommendation(recommendationId)
                    false -> recommendationCardsApiV1.postponeRecommendation(recommendationId)
                }
                // As with hide and block, the postpone result is discarded.
                Unit
            }
        }
    }
}
