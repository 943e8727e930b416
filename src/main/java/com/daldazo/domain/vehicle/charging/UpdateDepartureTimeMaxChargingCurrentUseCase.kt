/*
 * Passes a new maximum charging current straight to the repository's temporary-value update and
 * returns its Result unchanged, with no checks of its own.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.repository.TorneToRepository
import kotlin.Result

class UpdateDepartureTimeMaxChargingCurrentUseCase(
    private val torneToRepository: TorneToRepository
) {
    suspend operator fun invoke(newMaxChargingCurrent: MaxChargingCurrent): Result<Unit> {
        return torneToRepository.updateTempMaxChargingCurrent(newMaxChargingCurrent)
    }
}
