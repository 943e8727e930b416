/*
 * Shows ventilation as a tile whose icon is lit while active, whose centre holds either a
 * countdown or an activation word, and whose footer holds a fixed ventilation title. The
 * activation word is resolved before GenericTile is called and only read inside the centre lambda
 * when no countdown applies.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.TileIcon

@Composable
fun VentilationTile(status: GetClimateStatusUseCase.ClimateStatus.Ventilation) {
    // Checked in order: active and syncing gives the activated text, active alone gives on, and
    // anything else gives off. An inactive tile that is syncing still shows off, because isActive
    // fails the first two tests.
    val activationText = if (status.isActive && status.isSyncing) {
        stringResource(R.string.common_activated)
    } else if (status.isActive) {
        stringResource(R.string.toggle_button_on)
    } else {
        stringResource(R.string.toggle_button_off)
    }
    GenericTile(
        icons = listOfNotNull(
            TileIcon(
                icon = com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24,
                isActive = status.isActive
            )
        ),
        center = {
            // A countdown only while active with known minutes; else the activation text.
            val remainingTime = status.remainingTimeInMinutes
            if (status.isActive && remainingTime != null) {
                // Active with 12 remaining minutes shows this countdown, while active with null
                // minutes or inactive shows the activation text. The parameter named colorAmber
                // receives the active colour.
                TimeRemainingCenterText(minutes = remainingTime, colorAmber = LocalVehicleTabTileColors.current.colorActive)
            } else {
                CenterTileText(text = activationText, color = LocalVehicleTabTileColors.current.colorActive, marquee = true)
            }
        },
        footer = { VentilationTileTitle() }
    )
}

@Composable
private fun VentilationTileTitle() {
    StaticFooterTileText(text = stringResource(R.string.common_ventilation))
}
