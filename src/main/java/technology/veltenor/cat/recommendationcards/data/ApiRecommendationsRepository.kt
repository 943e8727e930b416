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
 * Feature flags are read on every call, so a flag change applies to the next request.
 */
internal class ApiRecommendationsRepository(
    private val recommendationCardsApi: RecommendationCardsApi,
    private val recommendationCardsApiV1: RecommendationCardsApiV1,
    private val getFeatureFlags: GetRecommendationCardsFeatureFlagsUseCase
) : RemoteRecommendationsRepository {

    override suspend fun getRecommendationsForUser(languageTag: String): ResultData<Recommendations> =
        runSafely {
            // With demo data on, the V1 endpoint answers with language only.
            if (getFeatureFlags().useDemoDataIfAvailable) {
                recommendationCardsApiV1.getRecommendations(languageTag)
            } else {
                recommendationCardsApi.getRecommendationsForUser(languageTag)
            }
        }

    override suspend fun getRecommendationsForVin(vin: Vin.Available, languageTag: String): ResultData<Recommendations> =
        runSafely {
            if (getFeatureFlags().useDemoDataIfAvailable) {
                // The VIN is ignored for demo data, so every vehicle gets the same list as the
                // user call.
                recommendationCardsApiV1.getRecommendations(languageTag)
            } else {
                recommendationCardsApi.getRecommendationsForVin(vin, languageTag)
            }
        }

    /**
     * hide, block and postpone always use the non-V1 API, whatever the demo flag says.
     */
    override suspend fun hide(id: String): ResultData<Unit> =
        runSafely { recommendationCardsApi.hide(id) }

    override suspend fun block(id: String): ResultData<Unit> =
        runSafely { recommendationCardsApi.block(id) }

    override suspend fun postpone(id: String): ResultData<Unit> =
        runSafely { recommendationCardsApi.postpone(id) }

    override suspend fun markRenewLicenseModalAsSeen(vin: Vin.Available, languageTag: String): ResultData<Unit> =
        runSafely {
            if (getFeatureFlags().useDemoDataIfAvailable) {
                // The demo call takes neither the VIN nor the language tag.
                recommendationCardsApiV1.markRenewLicenseModalAsSeen()
            } else {
                recommendationCardsApi.markRenewLicenseModalAsSeen(vin, languageTag)
            }
        }

    override suspend fun recalculate(vehicleNumbers: List<Vin.Available>, languageTag: String): ResultData<Unit> =
        runSafely {
            // Succeeds without calling any API.
            if (getFeatureFlags().useDemoDataIfAvailable) {
                // Demo data is not recalculated
                Unit
            } else {
                recommendationCardsApi.recalculate(vehicleNumbers, languageTag)
            }
        }
}
