/*
 * Records a new VIN for lifestyle features, invalidating the local lifestyle repository only when
 * that VIN differs from the stored one.
 */
package technology.veltenor.cat.lifestyle.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.model.Vin

class SetVinForLifestyleUseCase(
    private val localLifestyleRepository: LocalLifestyleRepository,
    private val vinRepository: LocalVinRepository
) : SynchronousUseCase<Vin, Unit> {
    override fun invoke(input: Vin) {
        val currentVin = vinRepository.load()
        // An equal VIN leaves both repositories untouched.
        if (currentVin != input) {
            localLifestyleRepository.invalidate()
            vinRepository.store(input)
        }
    }
}
