package technology.veltenor.cat.recommendationsapi.data

import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListDto

/**
 * Contract for the recommendation endpoints. The getters may return null here, but
 * RemoteRecommendationCardsApi always returns a non-null list. Passing null vins to
 * triggerRecommendationsRecalculation sends null inside the request body, with no substitute vins
 * filled in.
 */
public interface RecommendationCardsApi {
    /**
     * Get all recommendations for the given vin.
     */
    public suspend fun getAccountAndGivenVehicleRelatedRecommendations(
        vin: String,
        languageTag: String,
    ): RecommendationListDto?

    /**
     * Get all recommendations that are NOT related to a vehicle
     */
    public suspend fun getAccountRelatedRecommendations(
        languageTag: String
    ): RecommendationListDto?

    /**
     * Trigger a rebuild of all recommendations for the given vins.
     */
    public suspend fun triggerRecommendationsRecalculation(
        vins: List<String>? = null,
        languageTag: String,
    )

    /**
     * Call this if you have shown a recommendation component that triggers the display of the
     * license renewal view.
     */
    public suspend fun markRenewLicenseModalAsSeen(
        vin: String,
        languageTag: String,
    )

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
