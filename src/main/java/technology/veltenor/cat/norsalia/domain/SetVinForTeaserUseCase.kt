/*
 * Changes the VIN that teasers are fetched for, invalidating the cached teaser data before the new
 * VIN is stored.
 */
package technology.veltenor.cat.norsalia.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.model.Vin

public class SetVinForTeaserUseCase(
    private val vinRepository: LocalVinRepository,
    private val localTeaserRepository: LocalTeaserRepository,
) : SynchronousUseCase<Vin, Unit> {
    override operator fun invoke(input: Vin) {
        // Ordered before the store, so the cache is already invalid when the new VIN is written.
        localTeaserRepository.invalidate()
        vinRepository.store(input)
    }
}
