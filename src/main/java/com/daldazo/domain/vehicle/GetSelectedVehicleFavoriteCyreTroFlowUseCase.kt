/*
 * Streams the favorite CyreTro for whichever vehicle is currently selected, switching to the new
 * vehicle's favorite stream each time the selection changes. With no vehicle or no VIN, a single
 * failure result is emitted instead.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class GetSelectedVehicleFavoriteCyreTroFlowUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val cyreTroRepository: CyreTroRepository
): () -> Flow<Result<CyreTro>> {

    override fun invoke(): Flow<Result<CyreTro>> {
        // transformLatest cancels the previous vehicle's favorite stream as soon as a new vehicle
        // value arrives.
        return selectedVehicleRepository.vehicleFlow.transformLatest { vehicle ->
            vehicle?.vin?.let { vin ->
                emitAll(cyreTroRepository.getFavoriteCyreTro(vin))
            } ?: emitAll(flowOf(Result.failure("No vehicle selected")))
        }
    }
}
