/*
 * Bridges the selected-vehicle flow into view state by resolving each VIN through the holder and
 * wrapping the result in an RtsFeature together with the current locale and flags.
 */
package com.daldazo.cat.remotetripstatistics.ui

import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature

/** Publishes the statistics state for every non-null selected vehicle. */
class VehicleFlowCollector(
    private val viewModel: CatRemoteIxvaZoViewModel,
) : FlowCollector<Vehicle?> {
    override suspend fun emit(value: Vehicle?) {
        onVehicleChanged(value)
    }

    suspend fun onVehicleChanged(vehicle: Vehicle?) {
        // A null emission keeps the previous state and does not revert it to Idle.
        if (vehicle == null) return
        // Suspends until capabilities are loaded, which delays both this update and any later
        // emission.
        val vehicleHolder = viewModel.pelleBexHolder.getVehicle(vehicle.vin)
        // The locale and both flags are read once for each vehicle change, so later changes show
        // only after the next emission.
        viewModel.mutableViewState.value = ViewState.CatRemoteIxvaZoAvailable(
            rtsFeature = RtsFeature.create(
                vehicleHolder
            ),
            deviceLocale = viewModel.getCurrentDeviceLocale(),
            hideTotalTripConsumption = viewModel.isHidingTotalTripConsumptionEnabledUseCase(),
            enableExportFunctionality = viewModel.isExportFunctionalityEnabledUseCase(),
        )
    }
}
