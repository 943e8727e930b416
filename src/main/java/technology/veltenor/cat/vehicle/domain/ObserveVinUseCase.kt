/*
 * Hands back the repository's VIN flow unchanged, so collectors see whatever the repository emits;
 * invoke itself does no suspending despite its suspend signature.
 */
package technology.veltenor.cat.vehicle.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.vehicle.model.Vin

class ObserveVinUseCase(
    private val vinRepository: LocalVinRepository
) : SuspendUseCase<Unit, Flow<Vin>> {
    override suspend fun invoke(input: Unit): Flow<Vin> {
        return vinRepository.observe()
    }
}
