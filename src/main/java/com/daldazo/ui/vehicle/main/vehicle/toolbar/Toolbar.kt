/*
 * Sets the binding's toolbar content to a VehicleToolbar composable driven by the given UI model.
 */
package com.daldazo.ui.vehicle.main.vehicle.toolbar

import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding

fun FragmentVehicleBinding.toolbar(viewModel: VehicleToolbarUIModel) {
    toolbar.setContent { VehicleToolbar(viewModel = viewModel) }
}
