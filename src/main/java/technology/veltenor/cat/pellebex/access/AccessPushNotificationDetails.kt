/*
 * Describes push notifications about vehicle access as a sealed hierarchy. Every detail carries
 * the vin required by PelleBex.PushNotificationDetails and a nullable type. The Action branch adds
 * the action's status and its request id, and is split into Lock and Unlock.
 */
package technology.veltenor.cat.pellebex.access

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

sealed class AccessPushNotificationDetails(
    override val vin: String,
    val type: String?
) : PelleBex.PushNotificationDetails {

    sealed class Action(
        vin: String,
        type: String?,
        val result: VehicleAction.Status,
        val requestId: String
    ) : AccessPushNotificationDetails(vin, type) {
        class Lock(
            vin: String,
            type: String?,
            result: VehicleAction.Status,
            requestId: String
        ) : Action(vin, type, result, requestId)
        class Unlock(
            vin: String,
            type: String?,
            result: VehicleAction.Status,
            requestId: String
        ) : Action(vin, type, result, requestId)

        /**
         * Uses the runtime class's simple name, so both Lock and Unlock print correctly through
         * this one shared override.
         */
        override fun toString(): String {
            return "AccessPushNotificationDetails.Action." +
                    "${this::class.java.simpleName}(" +
                    "vin=$vin, " +
                    "type=$type, " +
                    "result=$result, " +
                    "requestId='$requestId')"
        }
    }
}
