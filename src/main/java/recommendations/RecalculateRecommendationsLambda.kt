/*
 * Asks the backend to recalculate recommendations for a batch of vehicles under one account. Only
 * the raw vin values are sent, and the feature flags pick the v2 or v1 api on each call.
 */
package recommendations

import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

public val recalculateRecommendationsLambda: suspend (
    repository: ApiRecommendationsRepository,
    vins: List<Vin.Available>,
    accountId: String
) -> Unit = { repository, vins, accountId ->
    val featureFlags: RecommendationCardsFeatureFlags = repository.getFeatureFlagsUseCase()
    val vinsValues = vins.map { vin ->
        vin.value
    }
    when (featureFlags.isRecommendationsV2Enabled()) {
        true -> {
            repository.recommendationCardsApi
                .triggerRecommendationsRecalculation(vinsValues, accountId)
        }

        else -> {
            repository.recommendationCardsApiV1
                .triggerRecommendationsRecalculation(vinsValues, accountId)
        }
    }
}
