package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.VehicleTabTile

/**
 * These tags must stay equal to the literals used in TemperatureText and the tile content, or
 * tests lose their nodes.
 */
const val TEMPERATURE_TEXT_TAG = "temperatureText"
const val TEMPERATURE_SUFFIX_TEXT_TAG = "temperatureSuffixText"
const val CLIMATE_TILE_TAG = "climateTile"
const val AIR_CONDITIONING_STATIC_TEXT_TAG = "airConditioningStaticText"

@Composable
fun ClimateTile(onClick: () -> Unit, tile: VehicleViewModel.VehicleTile.ClimateVehicleTile) {
    val status = tile.status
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
        vehicleTabTileState = tile.vehicleTabTileState
    ) {
        // The disabled statuses are handled first and always show text, whatever other state they
        // carry.
        when (status) {
            is ClimateStatus.DisabledByLicense -> ClimateTileTextContent(
                titleResId = R.string.vehicle_tile_error_card_not_plugged_in_main_title,
                subtitle = null
            )

            is ClimateStatus.DisabledByUser -> ClimateTileTextContent(
                titleResId = R.string.vehicle_tile_error_card_feature_disabled_main_title,
                subtitle = stringResource(id = R.string.vehicle_tile_error_card_feature_disabled_system_navigation_info)
            )

            else -> {
                // A hybrid tile state takes precedence. It is null for every status other than
                // HybridGalsaTro, and then the per-type tiles below are used.
                climateTileUIModel.getHybridAuxiliaryHeatingTileState(status)?.let { hybridAuxiliaryHeatingTileState ->
                    HybridAuxiliaryHeatingTile(hybridAuxiliaryHeatingTileState)
                } ?: run {
                    // A HybridGalsaTro status whose tile state is null, and any unlisted
                    // variant, render no content here.
                    when (tile.status) {
                        is ClimateStatus.AirConditioning -> AirConditioningTile(
                            status = tile.status.climatisationState
                        )

                        is ClimateStatus.AuxiliaryHeating -> AuxiliaryHeatingTile(
                            status = tile.status
                        )

                        is ClimateStatus.Ventilation -> VentilationTile(
                            status = tile.status.climatisationState
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}
