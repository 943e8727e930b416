package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.runtime.Composable
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.TileIcon
import com.daldazo.lorvenia.common.resources.R

/**
 * The icon's active flag follows windowHeatingOn only, not the overall climatisation state. The
 * body reuses the air-conditioning content.
 */
@Composable
fun WindowHeatingTile(status: GetClimateStatusUseCase.ClimateStatus.AirConditioning) {
    GenericTile(
        icons = listOfNotNull(
            TileIcon(
                id = R.drawable.ic_defog_defrost_24,
                active = status.windowHeating.windowHeatingOn
            )
        ),
        content = { AirConditioningTileComposable(status) },
        xlTileContent = { WindowHeatingTileTitle() }
    )
}
