/*
 * Opens vehicle health from the first emitted health status and returns early if there is none, it
 * is unavailable or it has no nav action; only after pressing the feature item does it clear the
 * pending navigation.
 */
package com.daldazo.ui.vehicle.main

import kotlinx.coroutines.flow.firstOrNull

class VehicleHealthNavigator(
    private val viewModel: VehicleViewModel
) {
    suspend fun navigate() {
        val feature = viewModel.getVehicleHealthStatus().firstOrNull() ?: return

        if (!feature.isAvailable) return

        val navAction = viewModel.vehicleHealthNavActionProvider.getNavAction(feature) ?: return
        viewModel.onFeatureItemPressed(navAction, ItemId.VehicleHealth)
        viewModel.pendingVehicleHealthNavigation = null
    }
}
