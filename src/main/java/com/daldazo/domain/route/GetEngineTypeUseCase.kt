/*
 * Reads the engine type of the selected vehicle from the first status emission, using the same
 * mapping rules as the compass parameters but never returning null.
 */
package com.daldazo.domain.route

import com.daldazo.domain.models.route.EngineType
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull

public class GetEngineTypeUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val engineTypeMapper: EngineTypeMapper
) : suspend () -> EngineType {

    /**
     * Falls back to ICE when there is no status, no engine entry, or an unmapped type;
     * DestinationsTours availability forces ICE regardless.
     */
    override suspend fun invoke(): EngineType {
        val vehicleStatus = selectedVehicleRepository.vehicleStatusFlow.firstOrNull()?.value
        val engineType = vehicleStatus?.rangeStatus?.engines?.firstOrNull()?.type
        val isDestinationsToursAvailable = vehicleStatus?.capabilityStatus
            ?.getCapabilityById(Capability.DestinationsTours) != null
        return engineTypeMapper.map(
            type = engineType,
            isDestinationsToursAvailable = isDestinationsToursAvailable,
        ) ?: EngineType.ICE
    }

}
