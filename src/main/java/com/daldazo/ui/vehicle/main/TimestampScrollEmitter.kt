/*
 * On each emit call, sends the view model the vehicle event mapped from the TimestampScrollDown
 * item event type.
 */
package com.daldazo.ui.vehicle.main

class TimestampScrollEmitter(
    private val viewModel: VehicleViewModel
) {
    fun emit() {
        viewModel.onVehicleEvent(
            VehicleItemEventMapper.toVehicleEvent(
                VehicleItemEventMapper.VehicleItemEventType.TimestampScrollDown
            )
        )
    }
}
