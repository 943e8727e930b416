package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.TileIcon

@Composable
fun VentilationTile(status: GetClimateStatusUseCase.ClimateStatus.Ventilation) {
    // Syncing only matters while active. Active and syncing shows "activated", active alone shows
    // "on", and inactive shows "off" even if syncing.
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
                id = com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24,
                active = status.isActive
            )
        ),
        content = {
            VehicleFunctionStatusView(
                active = status.isActive
            ) {
                StatusText(activationText)
            }
        },
        xlTileContent = { VentilationTileTitle() }
    )
}
