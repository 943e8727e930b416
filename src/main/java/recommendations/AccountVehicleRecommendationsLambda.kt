/*
 * Fetches the recommendations that relate to both an account and one vehicle. The feature flags
 * are read on every call and decide whether the v2 or v1 api is asked. Both branches convert the
 * response with toRecommendations.
 */
package recommendations

import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.data.toRecommendations
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

/**
 * The declared return type is Any, so callers receive the converted recommendations untyped and
 * must cast them.
 */
public val accountVehicleRecommendationsLambda: suspend (
    repository: ApiRecommendationsRepository,
    vin: Vin.Available,
    accountId: String
) -> Any = { repository, vin, accountId ->
    val value = vin.value
    val featureFlags: RecommendationCardsFeatureFlags = repository.getFeatureFlagsUseCase()
    when (featureFlags.isRecommendationsV2Enabled()) {
        true -> {
            repository.recommendationCardsApi
                .getAccountAndGivenVehicleRelatedRecommendations(value, accountId).toRecommendations()
        }

        else -> {
            // Any flag value other than true uses the v1 api with the same arguments.
            repository.recommendationCardsApiV1
                .getAccountAndGivenVehicleRelatedRecommendations(value, accountId)
                .toRecommendations()
        }
    }
}
