package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Use case to fetch recommendation cards for the current vehicle or user.
 */
class FetchRecommendationCardsUseCase(
    private val getLocale: GetLocaleUseCase,
    private val getVin: GetVinUseCase,
    private val remoteRecommendationsRepository: RemoteRecommendationsRepository,
    private val localRecommendationsRepository: LocalRecommendationsRepository
) : SuspendUseCase<Unit, ResultData<Recommendations>> {

    /**
     * Fetches recommendation cards for the current vehicle or user and returns the result.
     *
     * Determines the fetch strategy based on VIN availability:
     * - If a VIN is present, fetches recommendations for that specific vehicle.
     * - If no VIN is available, fetches user recommendations.
     *
     * On success, stores the result in local storage and returns the result.
     *
     * @return ResultData containing the fetched [Recommendations] on success, or an error.
     */
    override suspend operator fun invoke(input: Unit): ResultData<Recommendations> {
        // VIN availability picks the endpoint: vehicle recommendations when a VIN exists, user
        // recommendations otherwise.
        val vin = getVin()
        return when (vin) {
            is Vin.Available -> {
                // Locale is read only after the VIN branch is chosen, and both endpoints need it.
                val locale = getLocale()
                remoteRecommendationsRepository.getRecommendationsForVin(
                    vin = vin,
                    languageTag = locale
                )
            }

            is Vin.Undefined -> {
                val locale = getLocale()
                remoteRecommendationsRepository.getRecommendationsForUser(
                    languageTag = locale
                )
            }
        }.also { result ->
            (result as? Data.Success<Recommendations>)?.also {
                // Only a success is persisted, replacing the stored recommendations; on error
                // local storage is left as it was and the error is still returned to the caller.
                localRecommendationsRepository.store(
                    recommendationData = it.value
                )
            }
        }
    }
}
