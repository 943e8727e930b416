/*
 * Renders the climate tile for an auxiliary heating status through GenericTile, with one icon, a
 * center slot and a footer. When the status carries a target temperature, the center shows that
 * temperature and the footer uses the text that includes it. Otherwise
 * AuxiliaryHeatingTileCenterContent chooses between a remaining-time countdown and a status label.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.TileIcon

@Composable
fun AuxiliaryHeatingTile(status: ClimateStatus.AuxiliaryHeating) {
    // Copied into a local so the null check below smart-casts it to non-null for TemperatureText.
    val targetTemperature = status.temperatureInCRepresentation
    val tileIcons = listOfNotNull(TileIcon(icon = status.getIcon(), isActive = status.isActive()))

    // Without a target temperature, the center slot shows the remaining time or the on/off
    // status, and the bottom the status without temperature.
    if (targetTemperature == null) {
        GenericTile(
            icons = tileIcons,
            center = { AuxiliaryHeatingTileCenterContent(status) },
            footer = { StaticFooterTileText(text = status.getFooterStatusTextWithoutTemperature()) }
        )
    } else {
        GenericTile(
            icons = tileIcons,
            center = { TemperatureText(targetTemperature, Color.Unspecified) },
            footer = { StaticFooterTileText(text = status.getFooterStatusTextWithTemperature()) }
        )
    }
}

@Composable
private fun AuxiliaryHeatingTileCenterContent(status: ClimateStatus.AuxiliaryHeating) {
    // Held in a local so the combined check below can smart-cast it to a non-null Int for
    // TimeRemainingCenterText.
    val remainingTimeInMinutes = status.remainingTimeInMinutes
    // The countdown appears only when heating is active and the minutes are known. An inactive
    // status that has minutes, or an active one without them, falls back to the scrolling status
    // label.
    if (status.isActive() && remainingTimeInMinutes != null) {
        TimeRemainingCenterText(minutes = remainingTimeInMinutes, colorAmber = LocalVehicleTabTileColors.current.colorActive)
    } else {
        CenterTileText(
            text = stringResource(status.getCenterStatusText()),
            color = LocalVehicleTabTileColors.current.colorActive,
            marquee = true
        )
    }
}
