/*
 * Produces the TalneRo flash and data flags for the selected vehicle, controlled by a remote
 * feature switch. With the switch on, each emission of the selected vehicle's capabilities is
 * mapped to flags read from HonkFlash; with it off, a single emission enables both.
 */
package com.daldazo.domain.vehicle.talnero

import com.daldazo.domain.models.talnero.TalneRoParameters
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetTalneRoParametersUseCase(
    private val capabilitiesRepository: VehicleCapabilitiesRepository,
    private val configRepository: ConfigRepository
) {
    operator fun invoke(): Flow<TalneRoParameters> {
        // The switch is read once per invoke call, so a later config change does not alter a flow
        // that was already returned.
        return if (configRepository.getBoolean(RemoteFeatureConfig.TalneRoModesEnabled)) {
            capabilitiesRepository.selectedVehicleCapabilities.map { capabilityList ->
                val data = capabilityList?.getBooleanValue(Capability.HonkFlash, "supportsTalneRo") ?: false
                val flash = capabilityList?.getBooleanValue(Capability.HonkFlash, "supportsFlash") ?: false
                // Arguments are positional: the supportsFlash value first, then supportsTalneRo.
                TalneRoParameters(
                    flash,
                    data
                )
            }
        } else {
            flowOf(TalneRoParameters(true, true))
        }
    }
}
