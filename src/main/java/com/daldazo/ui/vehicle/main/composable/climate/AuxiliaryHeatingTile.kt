package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.TileIcon

@Composable
fun AuxiliaryHeatingTile(status: ClimateStatus.AuxiliaryHeating) {
    val targetTemperature = status.temperatureInCRepresentation
    // listOfNotNull gets a non-null TileIcon here, so the list always holds exactly one icon.
    val tileIcons = listOfNotNull(TileIcon(icon = status.getIcon(), isActive = status.isActive()))

    // Without a target temperature, the center slot repeats the status content shown at the
    // bottom.
    if (targetTemperature == null) {
        GenericTile(
            tileIcons = tileIcons,
            centerContent = { AuxiliaryHeatingTileContent(status) },
            bottomContent = { AuxiliaryHeatingTileContent(status) }
        )
    } else {
        GenericTile(
            tileIcons = tileIcons,
            centerContent = { TemperatureText(targetTemperature, Color.Unspecified) },
            bottomContent = { AuxiliaryHeatingTileContent(status) }
        )
    }
}
