/*
 * Shows whether window heating is on as a tile built from an air conditioning status, of which
 * only the windowHeating part is read. The defrost icon's active flag and the ON/OFF centre text
 * both follow windowHeatingOn, so they switch together, and the footer holds a fixed window
 * heating title.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.TileIcon
import com.daldazo.lorvenia.common.resources.R

/**
 * HybridAuxiliaryHeatingTile calls this for the WindowHeating state, passing the hybrid status's
 * climatisation status.
 */
@Composable
fun WindowHeatingTile(status: GetClimateStatusUseCase.ClimateStatus.AirConditioning) {
    GenericTile(
        icons = listOfNotNull(
            TileIcon(
                icon = R.drawable.ic_defog_defrost_24,
                isActive = status.windowHeating.windowHeatingOn
            )
        ),
        center = { AirConditioningTileComposable(status) },
        footer = { WindowHeatingTileTitle() }
    )
}

/** The window heating ON/OFF text, both in the active colour. */
@Composable
private fun AirConditioningTileComposable(status: GetClimateStatusUseCase.ClimateStatus.AirConditioning) {
    // The text changes with the heating state, but the colour stays the same, so OFF does not look
    // dimmed.
    CenterTileText(
        text = stringResource(
            if (status.windowHeating.windowHeatingOn) com.daldazo.lorvenia.translations.R.string.common_ON
            else com.daldazo.lorvenia.translations.R.string.common_OFF
        ),
        color = LocalVehicleTabTileColors.current.colorActive,
        marquee = true
    )
}

@Composable
private fun WindowHeatingTileTitle() {
    // This title comes from the common translations module, while the ON and OFF texts above come
    // from the lorvenia translations module.
    StaticFooterTileText(
        text = stringResource(com.daldazo.common.translations.R.string.layer_airconditioning_select_mode_window_heating_text)
    )
}
