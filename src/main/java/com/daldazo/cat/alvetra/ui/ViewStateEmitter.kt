/*
 * Takes the first selected vehicle and emits a view state with its VIN; emits nothing when the
 * flow ends empty or yields null.
 */
package com.daldazo.cat.alvetra.ui

import kotlinx.coroutines.flow.firstOrNull

suspend fun emitViewState(viewModel: CatAlveTraViewModel) {
    viewModel.getSelectedVehicle().firstOrNull()?.let { vehicle ->
        viewModel.mutableViewState.tryEmit(
            CatAlveTraViewModel.ViewState(vin = vehicle.vin)
        )
    }
}
