/*
 * Declares the server-side operations on recommendation cards: fetching them per user or per vin
 * in a given language, acting on a single card by id, and triggering recalculation for a list of
 * vins.
 */
package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.vehicle.model.Vin

interface RemoteRecommendationsRepository {
    suspend fun block(id: String): ResultData<Unit>

    suspend fun getRecommendationsForUser(languageTag: String): ResultData<Recommendations>

    suspend fun getRecommendationsForVin(
        vin: Vin.Available,
        languageTag: String,
    ): ResultData<Recommendations>

    suspend fun hide(id: String): ResultData<Unit>

    suspend fun markRenewLicenseModalAsSeen(
        vin: Vin.Available,
        languageTag: String
    ): ResultData<Unit>

    /**
     * PostponeRecommendationCardUseCase passes the same card id here that it gives to the local
     * removeCard.
     */
    suspend fun postpone(id: String): ResultData<Unit>

    suspend fun recalculate(
        vehicleNumbers: List<Vin.Available>,
        languageTag: String,
    ): ResultData<Unit>
}
