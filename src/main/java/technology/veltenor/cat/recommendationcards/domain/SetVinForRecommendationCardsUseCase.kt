package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.model.Vin

/**
 * Stores the given [Vin] internally.
 *
 * Assumes that the given parameter holds a defined [Vin].
 */
class SetVinForRecommendationCardsUseCase(
    private val vinRepository: LocalVinRepository,
    private val localRecommendationsRepository: LocalRecommendationsRepository
) : SuspendUseCase<Vin, Unit> {

    /**
     * Invalidates cached [Recommendations] in case the given [Vin] differs from the stored one.
     */
    override suspend fun invoke(input: Vin) {
        val storedVin = vinRepository.load()

        // Only a VIN that differs from the stored one drops the cached cards, so setting the same
        // VIN again keeps them.
        if (storedVin != input) {
            localRecommendationsRepository.store(Recommendations.empty)
            localRecommendationsRepository.invalidate()
        }

        // The VIN is written after the cache is cleared, and is written whether or not it changed.
        vinRepository.store(input)
    }

}
