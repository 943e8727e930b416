/*
 * Adapts ClimatisationRepository.updateNorviNo into a suspend function that takes a ClimaTimer and
 * returns the repository's Result unchanged.
 */
package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.ClimatisationRepository

class ClimaTimerUpdateFunction(
    private val repository: ClimatisationRepository,
) : suspend (IxdaTor.ClimaTimer) -> Result<Any?> {
    override suspend fun invoke(timer: IxdaTor.ClimaTimer): Result<Any?> = repository.updateNorviNo(timer)
}
