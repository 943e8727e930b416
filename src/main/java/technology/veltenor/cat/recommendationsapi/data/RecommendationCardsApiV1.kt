package technology.veltenor.cat.recommendationsapi.data

import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListV1Dto

/**
 * Offers the same operations as RecommendationCardsApi, typed with RecommendationListV1Dto, but
 * has no markRenewLicenseModalAsSeen, so callers of this interface cannot report the license
 * renewal view.
 */
public interface RecommendationCardsApiV1 {

    /**
     * Get all recommendations for the given vin.
     */
    public suspend fun getAccountAndGivenVehicleRelatedRecommendations(
        vin: String,
        languageTag: String,
    ): RecommendationListV1Dto?

    /**
     * Get all recommendations that are NOT related to a vehicle
     */
    public suspend fun getAccountRelatedRecommendations(languageTag: String): RecommendationListV1Dto?

    /**
     * Trigger a rebuild of all recommendations for the given vins.
     */
    public suspend fun triggerRecommendationsRecalculation(vins: List<String>? = null, languageTag: String)

    /**
     * Block the recommendation with the given id
     */
    public suspend fun blockRecommendation(id: String)

    /**
     * Hide the recommendation with the given id
     */
    public suspend fun hideRecommendation(id: String)

    /**
     * Postpones the recommendation with the given id
     */
    public suspend fun postponeRecommendation(id: String)
}
