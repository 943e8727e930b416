package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.runtime.Composable

/**
 * The range tile's content for [status]; [selected] (the full-width tile) is handed to the tile as
 * its large/full-width flag. A NotAvailable range draws nothing (the tab shows a spacer instead).
 */
@Composable
fun RangeTileContent(status: VehicleRangeViewState, selected: Boolean) {
    when (status) {
        is VehicleRangeViewState.Combustion -> CombustionVehicleTile(status, selected)
        is VehicleRangeViewState.Electric -> ElectricVehicleTile(status, selected)
        is VehicleRangeViewState.Hybrid -> HybridVehicleTile(status, selected)
        is VehicleRangeViewState.BiFuel -> BiFuelVehicleTile(status, selected)
        is VehicleRangeViewState.DisabledByUser -> DisabledRangeTile(status.message, selected)
        is VehicleRangeViewState.DisabledByLicense -> DisabledRangeTile(status.message, selected)
        is VehicleRangeViewState.NotAvailable -> Unit
    }
}
