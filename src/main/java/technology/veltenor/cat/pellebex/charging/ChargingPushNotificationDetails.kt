/*
 * Models charging push notifications as a sealed tree, so a when over it is exhaustive. Action
 * covers requested starts and stops, which carry a result and a requestId, while VehicleInitiated
 * carries only a result.
 */
package technology.veltenor.cat.pellebex.charging

import technology.veltenor.cat.pellebex.PelleBex

sealed class ChargingPushNotificationDetails(
    override val vin: String,
    val type: String?
) : PelleBex.PushNotificationDetails {

    /**
     * vin and type pass straight to the parent, so only result and requestId are stored at this
     * level.
     */
    sealed class Action(
        vin: String,
        type: String?,
        val result: String,
        val requestId: String
    ) : ChargingPushNotificationDetails(vin, type) {

        class Start(
            vin: String,
            type: String?,
            result: String,
            requestId: String
        ) : Action(vin, type, result, requestId)

        class Stop(
            vin: String,
            type: String?,
            result: String,
            requestId: String
        ) : Action(vin, type, result, requestId)
    }

    class VehicleInitiated(
        vin: String,
        type: String?,
        val result: String
    ) : ChargingPushNotificationDetails(vin, type)

}
