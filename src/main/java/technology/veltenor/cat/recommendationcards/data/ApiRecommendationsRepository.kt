/*
 * Serves recommendation cards from the remote service by sending each request to one of two API
 * clients. Every method reads the feature flags afresh and uses the v2 client when
 * isRecommendationsV2Enabled is set, and the v1 client otherwise, so a flag change takes effect on
 * the next call without rebuilding this object. Each call runs inside runSafely, which hands the
 * outcome back to the caller as a ResultData. The fetches convert the response with
 * toRecommendations, while hide, block, postpone, the modal call and recalculation yield Unit.
 */
package technology.veltenor.cat.recommendationcards.data

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.data.extensions.runSafely
import technology.veltenor.cat.recommendationcards.domain.GetRecommendationCardsFeatureFlagsUseCase
import technology.veltenor.cat.recommendationcards.domain.RemoteRecommendationsRepository
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApi
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApiV1
import technology.veltenor.cat.vehicle.model.Vin
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Keeps no mutable state; its only fields are the two clients and the flag use case.
 */
internal class ApiRecommendationsRepository(
    private val recommendationCardsApi: RecommendationCardsApi,
    private val recommendationCardsApiV1: RecommendationCardsApiV1,
    private val getFeatureFlags: GetRecommendationCardsFeatureFlagsUseCase
) : RemoteRecommendationsRepository {

    override suspend fun getRecommendationsForUser(languageTag: String): ResultData<Recommendations> =
        runSafely {
            // The v2 API answers when the flag is on, v1 otherwise; both lists map the same way.
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                // The !! turns a null response into a NullPointerException thrown inside the
                // runSafely block, before any mapping happens.
                recommendationCardsApi.getAccountRelatedRecommendations(languageTag)!!.toRecommendations()
            } else {
                recommendationCardsApiV1.getAccountRelatedRecommendations(languageTag)!!.toRecommendations()
            }
        }

    override suspend fun getRecommendationsForVin(vin: Vin.Available, languageTag: String): ResultData<Recommendations> =
        runSafely {
            // The VIN is sent as its raw value.
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                // Same switch and null handling as the account-level fetch, with the VIN passed as
                // an extra argument.
                recommendationCardsApi.getAccountAndGivenVehicleRelatedRecommendations(vin.value, languageTag)!!
                    .toRecommendations()
            } else {
                recommendationCardsApiV1.getAccountAndGivenVehicleRelatedRecommendations(vin.value, languageTag)!!
                    .toRecommendations()
            }
        }

    override suspend fun hide(id: String): ResultData<Unit> =
        runSafely {
            // Hide, block and postpone follow one pattern: the card id goes unchanged to whichever
            // client the flag selects.
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                recommendationCardsApi.hideRecommendation(id)
            } else {
                recommendationCardsApiV1.hideRecommendation(id)
            }
        }

    override suspend fun block(id: String): ResultData<Unit> =
        runSafely {
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                recommendationCardsApi.blockRecommendation(id)
            } else {
                recommendationCardsApiV1.blockRecommendation(id)
            }
        }

    override suspend fun postpone(id: String): ResultData<Unit> =
        runSafely {
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                recommendationCardsApi.postponeRecommendation(id)
            } else {
                recommendationCardsApiV1.postponeRecommendation(id)
            }
        }

    override suspend fun markRenewLicenseModalAsSeen(vin: Vin.Available, languageTag: String): ResultData<Unit> =
        runSafely {
            // Only the v2 API knows this call; with v2 off nothing is sent.
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                // The if has no else branch, so with the flag off the block simply ends with Unit.
                recommendationCardsApi.markRenewLicenseModalAsSeen(vin.value, languageTag)
            }
        }

    override suspend fun recalculate(vehicleNumbers: List<Vin.Available>, languageTag: String): ResultData<Unit> =
        runSafely {
            // One request covers all given VINs, sent as their raw values.
            val vins = vehicleNumbers.map { it.value }
            if (getFeatureFlags().isRecommendationsV2Enabled) {
                recommendationCardsApi.triggerRecommendationsRecalculation(vins, languageTag)
            } else {
                recommendationCardsApiV1.triggerRecommendationsRecalculation(vins, languageTag)
            }
        }
}
