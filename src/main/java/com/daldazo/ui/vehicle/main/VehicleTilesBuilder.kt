/*
 * Builds the ordered tile list for the vehicle tab from climate status and range state. Range
 * becomes a range tile, or a spacer tile when range is NotAvailable. Climate becomes a tile filled
 * from the view model's climateTile helper, or is left out when NotAvailable.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState

class VehicleTilesBuilder(
    private val viewModel: VehicleViewModel
) {
    fun build(
        climateStatus: GetClimateStatusUseCase.ClimateStatus,
        rangeState: VehicleRangeViewState
    ): List<VehicleViewModel.VehicleTile> {
        val shouldDisplaySpacer = rangeState is VehicleRangeViewState.NotAvailable

        val rangeTile = if (!shouldDisplaySpacer) {
            VehicleViewModel.VehicleTile.RangeVehicleTile(rangeViewState = rangeState)
        } else {
            VehicleViewModel.VehicleTile.SpacerTile
        }

        val climateTile = if (climateStatus !is GetClimateStatusUseCase.ClimateStatus.NotAvailable) {
            VehicleViewModel.VehicleTile.ClimateVehicleTile(
                climateStatus = climateStatus,
                climateTileState = viewModel.climateTile.getVehicleTabTileState(climateStatus),
                auxiliaryHeatingTileState = viewModel.climateTile.getHybridAuxiliaryHeatingTileState(
                    climateStatus
                ),
                contentDescription = viewModel.climateTile.getAccessibilityDescription(climateStatus)
            )
        } else {
            null
        }

        // Combustion, bi-fuel and unavailable range put the climate tile first
        val swapPosition = rangeState is VehicleRangeViewState.Combustion ||
            rangeState is VehicleRangeViewState.BiFuel ||
            shouldDisplaySpacer

        // listOfNotNull drops a missing climate tile, so with BiFuel range and available climate
        // the list is climate then range, while NotAvailable climate yields only the range or
        // spacer tile in either order.
        return if (swapPosition) listOfNotNull(climateTile, rangeTile)
        else listOfNotNull(rangeTile, climateTile)
    }
}
