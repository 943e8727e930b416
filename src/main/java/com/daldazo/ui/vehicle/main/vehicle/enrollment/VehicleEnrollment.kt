/*
 * Binds the enrollment views of the vehicle fragment. For each current view emitted while the
 * lifecycle owner is active, it passes the binding, the model and the image loader to a dispatched
 * function together with that view.
 */
package com.daldazo.ui.vehicle.main.vehicle.enrollment

import androidx.lifecycle.LifecycleOwner
import app.coroutines.DispatchFunction
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding

/**
 * Collects the model's own view state flow, so the views follow the tab state that was injected
 * into the model.
 */
fun FragmentVehicleBinding.setupVehicleEnrollment(
    lifecycleOwner: LifecycleOwner,
    viewModel: VehicleEnrollmentUIModel,
    vehicleImageLoader: VehicleImageLoader
) {
    // The enrollment views follow the current view; the incomplete screen gets its content.
    viewModel.vehicleTabViewState.observe(lifecycleOwner) { currentView ->
        DispatchFunction(this, viewModel, 14, vehicleImageLoader)(currentView)
    }
}
