/*
 * Marks the renew license modal as seen for one vehicle and account. The call returns Unit whether
 * or not a request is sent.
 */
package recommendations

import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.model.Vin

// Only the v2 api knows this call; with v2 disabled nothing is sent.
public val renewLicenseSeenLambda: suspend (
    repository: ApiRecommendationsRepository,
    vin: Vin.Available,
    accountId: String
) -> Unit = { repository, vin, accountId ->
    val featureFlags: RecommendationCardsFeatureFlags = repository.getFeatureFlagsUseCase()
    if (featureFlags.isRecommendationsV2Enabled()) {
        val value = vin.value
        // Only the raw vin value is sent, together with the account id.
        repository.recommendationCardsApi.markRenewLicenseModalAsSeen(value, accountId)
    }
}
