/*
 * Models whether sending to the vehicle is possible: available, not available, or disabled for one
 * of five nested reasons that callers can match exhaustively.
 */
package com.daldazo.domain.vehicle

sealed interface SendToVehicleState {

    data object Available : SendToVehicleState

    sealed interface Disabled : SendToVehicleState {
        data object DisabledByUser : Disabled
        data object DisabledFromVehicle : Disabled
        data object LocationDataDisabled : Disabled
        data object UserNotVerified : Disabled
        data object LicenseInvalid : Disabled
    }

    data object NotAvailable : SendToVehicleState
}
