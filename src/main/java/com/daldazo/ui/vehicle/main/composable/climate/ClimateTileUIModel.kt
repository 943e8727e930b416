/*
 * Maps a climate status to what the climate tiles need: the accessibility text, which is delegated
 * to the mapper, the overall tile state, and, for hybrid statuses, which sub-tile to show.
 * getVehicleTabTileState checks status kinds in turn and counts window heating as activity only
 * for air conditioning and hybrid statuses. getHybridAuxiliaryHeatingTileState gives auxiliary
 * heating priority over window heating and clima.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState

class ClimateTileUIModel(
    val climateTileAccessibilityMapper: ClimateTileAccessibilityMapper
) {

    fun getAccessibilityDescription(status: ClimateStatus) =
        climateTileAccessibilityMapper.getContentDescription(status)

    /**
     * Returns null for every status that is not HybridGalsaTro.
     */
    fun getHybridAuxiliaryHeatingTileState(status: ClimateStatus): HybridGalsaTroTileState? {
        return if (status is ClimateStatus.HybridGalsaTro) {
            val auxiliaryHeatingPendingStatus = status.auxiliaryHeatingPendingStatus
            
            val localClimateState = status.climatisationStatus.airConditioningState

            val isWindowHeatingOnAndClimaNotActive = status.climatisationStatus.windowHeating.windowHeatingOn &&
                    (localClimateState == ClimatisationStatus.ClimatisationState.Off || localClimateState == ClimatisationStatus.ClimatisationState.Invalid)

            val isClimaActive =
                localClimateState == ClimatisationStatus.ClimatisationState.Off  ||
                        localClimateState == ClimatisationStatus.ClimatisationState.PendingOn ||
                        localClimateState == ClimatisationStatus.ClimatisationState.Cooling ||
                        localClimateState == ClimatisationStatus.ClimatisationState.Heating ||
                        status.climatisationStatus.windowHeating.windowHeatingOn

            // Auxiliary heating wins when a pending request exists or the air conditioning state
            // already reports it. The temperature is kept only if automatic mode is supported, the
            // status is active and a temperature exists, so an inactive status yields
            // AuxiliaryHeating(null).
            if (auxiliaryHeatingPendingStatus != null || localClimateState == ClimatisationStatus.ClimatisationState.AuxiliaryHeating) {
                val temperatureInCRepresentation = status.climatisationStatus.temperatureRepresentation

                HybridGalsaTroTileState.AuxiliaryHeating(
                    when {
                        status.supportsAutomaticMode && temperatureInCRepresentation != null && status.isActive() -> {
                            temperatureInCRepresentation
                        }

                        else -> null
                    }
                )
            } else {
                // Order matters here because isClimaActive is also true whenever window heating is
                // on, so the window heating case must be checked first. Window heating on with
                // state Invalid gives WindowHeating, while Invalid with window heating off gives
                // null.
                when {
                    isWindowHeatingOnAndClimaNotActive -> {
                        HybridGalsaTroTileState.WindowHeating
                    }

                    isClimaActive -> {
                        HybridGalsaTroTileState.Clima
                    }

                    else -> null
                }
            }
        } else null
    }

    fun getVehicleTabTileState(status: ClimateStatus): VehicleTabTileState {
        // Both disabled statuses map to Disabled before any activity check, and status kinds not
        // listed fall back to Default.
        return when (status) {
            is ClimateStatus.DisabledByLicense, is ClimateStatus.DisabledByUser -> VehicleTabTileState.Disabled
            is ClimateStatus.AirConditioning -> {
                if (status.isActive() || status.windowHeating.isActive()) {
                    VehicleTabTileState.Active
                } else {
                    VehicleTabTileState.Default
                }
            }

            is ClimateStatus.Ventilation -> when {
                status.isActive() -> VehicleTabTileState.Active
                else              -> VehicleTabTileState.Default
            }

            is ClimateStatus.AuxiliaryHeating -> {
                if (status.isActive()) {
                    VehicleTabTileState.Active
                } else {
                    VehicleTabTileState.Default
                }
            }

            is ClimateStatus.HybridGalsaTro -> {
                // An inactive hybrid status still counts as Active when its window heating is
                // active, as in the air conditioning case.
                if (status.isActive() || status.climatisationStatus.windowHeating.isActive()) {
                    VehicleTabTileState.Active
                } else {
                    VehicleTabTileState.Default
                }
            }

            else -> VehicleTabTileState.Default
        }
    }
}
