/*
 * Wires the empty garage view to its model: the action button starts QR code navigation, and the
 * tab's view state drives the view's visibility.
 */
package com.daldazo.ui.vehicle.main.vehicle.garage

import androidx.lifecycle.LifecycleOwner
import app.vehicle.VehicleVisibilityBinder
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding

fun FragmentVehicleBinding.setupVehicleGarage(
    lifecycleOwner: LifecycleOwner,
    viewModel: VehicleGarageUIModel
) {
    // Registered once per setup call, and each press calls the model directly.
    emptyGarage.setActionButtonCallback { viewModel.handleQRCodeNavigation() }

    // The empty garage shows for the no-vehicle screen only.
    viewModel.vehicleTabViewState.observe(lifecycleOwner, VehicleVisibilityBinder(this, 0))
}
