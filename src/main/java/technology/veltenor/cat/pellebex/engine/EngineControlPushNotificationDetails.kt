/*
 * Models engine push notifications as a sealed hierarchy, so a when over it must cover every case.
 * Action groups the start and stop notifications, which carry a request id and a status.
 * VehicleInitiated carries only a status. Each subclass supplies the vin from
 * PelleBex.PushNotificationDetails and the nullable type.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

/**
 * Details of a push notification related to a change of the engine of this vehicle.
 *
 * @see PelleBex.PushNotificationDetails
 */
public sealed class EngineControlPushNotificationDetails : PelleBex.PushNotificationDetails {

    /**
     * The type of the push notification.
     */
    public abstract val type: String?

    public sealed class Action : EngineControlPushNotificationDetails() {
        // Present on both Start and Stop but not on VehicleInitiated.
        public abstract val requestId: String
        public abstract val result: VehicleAction.Status

        public data class Start(
            override val vin: String,
            override val type: String?,
            override val result: VehicleAction.Status,
            override val requestId: String
        ) : Action()

        public data class Stop(
            override val vin: String,
            override val type: String?,
            override val result: VehicleAction.Status,
            override val requestId: String
        ) : Action()
    }

    /**
     * result is a plain property here rather than an override, because this class sits outside
     * Action.
     */
    public data class VehicleInitiated(
        override val vin: String,
        override val type: String?,
        val result: VehicleAction.Status
    ) : EngineControlPushNotificationDetails()
}
