/*
 * Builds the climate tile on the vehicle tab. The UI model is injected through Koin and supplies
 * both the tile state and one merged accessibility description for the given status. The tile body
 * is handed to a content lambda built from the status and the tile.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.selrinix.ComposeContentLambda
import org.koin.compose.koinInject
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.VehicleTabTile

/**
 * These are test tags, and the first two hold the same strings as the literal tags set in
 * TemperatureText.
 */
const val TEMPERATURE_TEXT_TAG = "temperatureText"
const val TEMPERATURE_SUFFIX_TEXT_TAG = "temperatureSuffixText"
const val CLIMATE_TILE_TAG = "climateTile"
const val AIR_CONDITIONING_STATIC_TEXT_TAG = "airConditioningStaticText"

@Composable
fun ClimateTile(onClick: () -> Unit, tile: VehicleViewModel.VehicleTile.ClimateVehicleTile) {
    val climateTileUIModel: ClimateTileUIModel = koinInject()
    VehicleTabTile(
        modifier = Modifier
            .run {
                fillMaxWidth()
                    .testTag(CLIMATE_TILE_TAG)
                    .semantics(mergeDescendants = true) {
                        contentDescription =
                            climateTileUIModel.getAccessibilityDescription(tile.status)
                    }
            },
        onClick = onClick,
        state = climateTileUIModel.getVehicleTabTileState(tile.status),
    ) {
        // The tile's content for each climate status: the disabled statuses, the hybrid tile with
        // its state, and the per-type tiles.
        @Suppress("UNCHECKED_CAST")
        (ComposeContentLambda(tile.status, tile, 6) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
    }
}
