package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.TileIcon

/**
 * A null state or any unmatched state falls back to the non-clima heating tile. Clima and
 * WindowHeating reuse this status's climatisationStatus rather than a separate one.
 */
@Composable
fun HybridAuxiliaryHeatingTile(
    status: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro,
    state: HybridGalsaTroTileState?,
) =
    when (state) {
        is HybridGalsaTroTileState.AuxiliaryHeating -> {
            // With a temperature, it fills the main slot and the status text moves to the XL slot.
            // Without one, the status text is the main content and the XL slot shows the title.
            GenericTile(
                icons = listOfNotNull(
                    TileIcon(
                        id = status.getIcon(),
                        active = status.isActive
                    )
                ),
                content =
                if (state.temperature != null) {
                    { HybridGalsaTroTemperature(state) }
                } else {
                    { HybridGalsaTroContent(status) }
                },
                xlTileContent = if (state.temperature != null) {
                    { HybridGalsaTroContent(status) }
                } else {
                    { HybridGalsaTroTileTitle() }
                }
            )
        }

        is HybridGalsaTroTileState.Clima -> AirConditioningTile(status.climatisationStatus)
        is HybridGalsaTroTileState.WindowHeating -> WindowHeatingTile(status.climatisationStatus)
        else -> HybridAuxiliaryHeatingNonClimaTile(status)
    }

@Composable
fun HybridAuxiliaryHeatingNonClimaTile(hybridAuxiliaryHeatingStatus: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
    GenericTile(
        icons = listOfNotNull(
            TileIcon(
                id = hybridAuxiliaryHeatingStatus.getIcon(),
                active = hybridAuxiliaryHeatingStatus.isActive
            )
        ),
        content = { HybridGalsaTroContent(hybridAuxiliaryHeatingStatus) },
        xlTileContent = { HybridGalsaTroTileTitle() }
    )
}
