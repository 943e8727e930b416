/*
 * Models pairing push notifications as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Pair and Unpair have the same four fields and differ only by type. `vin` comes from
 * the PelleBex.PushNotificationDetails supertype.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

sealed class MobileDevicePairingPushNotificationDetails : PelleBex.PushNotificationDetails {

    abstract val type: String?

    sealed class Action : MobileDevicePairingPushNotificationDetails() {

        // Every Action variant must supply it, and unlike type it cannot be null.
        abstract val requestId: String

        abstract val result: VehicleAction.Status

        data class Pair(
            override val vin: String,
            override val result: VehicleAction.Status,
            override val type: String?,
            override val requestId: String
        ) : Action()

        data class Unpair(
            override val vin: String,
            override val result: VehicleAction.Status,
            override val type: String?,
            override val requestId: String
        ) : Action()
    }
}
