/*
 * Renders the auxiliary heating tile for a hybrid climate status, choosing its layout from an
 * optional tile state. The Clima and WindowHeating states hand the status's climatisation status
 * to the air conditioning and window heating tiles. The AuxiliaryHeating state, a null state and
 * any other state each draw a GenericTile here. The private helpers fill that tile's centre and
 * footer slots, and the same title appears in the footer of both locally drawn layouts.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import androidx.compose.ui.res.stringResource
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.TileIcon

/**
 * The else branch also takes a null state, so a missing tile state falls back to the non-clima
 * layout. Centre and footer test the same temperature, so a temperature in the centre always comes
 * with the status text in the footer.
 */
@Composable
fun HybridAuxiliaryHeatingTile(
    status: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro,
    state: HybridGalsaTroTileState?,
) =
    when (state) {
        is HybridGalsaTroTileState.AuxiliaryHeating -> {
            // With a temperature, it fills the main slot and the status text moves to the footer.
            // Without one, the status text is the main content and the footer shows the title.
            GenericTile(
                icons = listOfNotNull(
                    TileIcon(
                        icon = status.getIcon(),
                        isActive = status.isActive
                    )
                ),
                center =
                if (state.temperature != null) {
                    { HybridGalsaTroTemperature(state) }
                } else {
                    { HybridGalsaTroCenterStatus(status) }
                },
                footer = if (state.temperature != null) {
                    { HybridGalsaTroFooterStatus(status) }
                } else {
                    { HybridGalsaTroTileTitle() }
                }
            )
        }

        is HybridGalsaTroTileState.Clima -> AirConditioningTile(status.climatisationStatus)
        is HybridGalsaTroTileState.WindowHeating -> WindowHeatingTile(status.climatisationStatus)
        else -> HybridAuxiliaryHeatingNonClimaTile(status)
    }

/**
 * Both the icon's active flag and the centre content follow isActive, so they switch together. For
 * example, isActive false gives an inactive icon with the off text.
 */
@Composable
fun HybridAuxiliaryHeatingNonClimaTile(hybridAuxiliaryHeatingStatus: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
    GenericTile(
        icons = listOfNotNull(
            TileIcon(
                icon = hybridAuxiliaryHeatingStatus.getIcon(),
                isActive = hybridAuxiliaryHeatingStatus.isActive
            )
        ),
        center = {
            // Active heating shows the climatisation temperature, inactive heating the off text.
            if (hybridAuxiliaryHeatingStatus.isActive) {
                ClimatisationTemperatureText(hybridAuxiliaryHeatingStatus.climatisationStatus)
            } else {
                OffStatusCenterTileText()
            }
        },
        footer = { HybridGalsaTroTileTitle() }
    )
}

/**
 * Emits nothing when temperature is null. Its caller only places it after finding a temperature,
 * so the let is a second guard, not a normal path.
 */
@Composable
private fun HybridGalsaTroTemperature(state: HybridGalsaTroTileState.AuxiliaryHeating) {
    state.temperature?.let { TemperatureText(it, LocalVehicleTabTileColors.current.colorActive) }
}

@Composable
private fun HybridGalsaTroFooterStatus(status: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
    // The footer status is passed to the text as it is, while the centre status below is a
    // resource ID that must be resolved with stringResource.
    StaticFooterTileText(text = status.getFooterStatusTextWithTemperature())
}

@Composable
private fun HybridGalsaTroCenterStatus(status: GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
    // Drawn in the active colour whether or not the heating is active.
    CenterTileText(
        text = stringResource(status.getCenterStatusText()),
        color = LocalVehicleTabTileColors.current.colorActive,
        marquee = true
    )
}

@Composable
private fun HybridGalsaTroTileTitle() {
    // The title comes from the common translations module and is not tied to the status.
    StaticFooterTileText(text = stringResource(com.daldazo.common.translations.R.string.common_auxiliary_heater))
}
