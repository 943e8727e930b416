/*
 * Reads the repository's VIN once and returns it; unlike an observed flow, the result does not
 * follow later stores.
 */
package technology.veltenor.cat.vehicle.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.vehicle.model.Vin

class GetVinUseCase(
    private val vinRepository: LocalVinRepository
) : SynchronousUseCase<Unit, Vin> {
    override fun invoke(input: Unit): Vin {
        return vinRepository.load()
    }
}
