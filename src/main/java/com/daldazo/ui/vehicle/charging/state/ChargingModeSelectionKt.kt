/*
 * Turns an available vehicle state-of-charge reading into a charging mode selection, so the UI's
 * selection and its validity follow the vehicle's charging state.
 */
@file:JvmName("ChargingModeSelectionKt")

package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.vehicle.charging.VehicleSOC

/**
 * NotReady always yields Undefined, so isValid returns false for it. Every other listed state
 * passes its preferredChargeMode to ChargeModeDescriptor.getById. Because the when is used as an
 * expression with no else branch, any new Available subtype needs its own branch here.
 */
fun VehicleSOC.Available.asChargingModeSelection() =
    when (this) {
        is VehicleSOC.Available.NotReady ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.Undefined)
        is VehicleSOC.Available.Charging ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.getById(preferredChargeMode))
        is VehicleSOC.Available.Reached ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.getById(preferredChargeMode))
        is VehicleSOC.Available.Ready ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.getById(preferredChargeMode))
        is VehicleSOC.Available.Stopped ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.getById(preferredChargeMode))
        is VehicleSOC.Available.WaitingForTimer ->
            ChargingModeSelection(chargeModeDescriptor = ChargeModeDescriptor.getById(preferredChargeMode))
    }
