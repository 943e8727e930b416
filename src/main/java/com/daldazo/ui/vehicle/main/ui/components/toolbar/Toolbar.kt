/*
 * Hosts the vehicle navigation toolbar as Compose content in the binding's toolbar view, turning
 * each UI-model flow into Compose state and passing its two click handlers.
 */
package com.daldazo.ui.vehicle.main.ui.components.toolbar

import androidx.compose.runtime.collectAsState

import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.VehicleLockViewState

fun FragmentVehicleBinding.toolbar(
    viewModel: VehicleToolbarUIModel,
) = toolbar.setContent {
    VWAndroidTheme {
        // Each collectAsState value (an empty lock state, -1 for the icon, false, an empty title)
        // shows until its flow first emits.
        NavigationToolbar(
            vehicleLockViewState = viewModel.vehicleLockViewState.collectAsState(VehicleLockViewState()),
            accessStatusIcon = viewModel.accessStatusIcon.collectAsState(-1),
            shouldShowGarageBubble = viewModel.shouldShowGarageBubble.collectAsState(false),
            title = { viewModel.title.collectAsState(initial = "") },
            isLoading = viewModel.isLoading.collectAsState(false),
            onVehicleTitlePressed = viewModel::onTitlePressed,
            onGaragePressed = viewModel::onGaragePressed,
        )
    }
}
