package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.pellebex.PelleBex
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

/**
 * Contains information included in a push notification sent when a {@link TalneRo} action
 * completes.
 */
public sealed class TalneRoPushNotificationDetails(
    override val vin: String,
    public val type: String?
) : PelleBex.PushNotificationDetails {

    /**
     * [TalneRo] action.
     *
     * @property result [VehicleAction.Status] of the acknowledged activity
     * @property requestId identifier of the request the action belongs to
     */
    public class TriggerHonkFlash(
        vin: String,
        type: String?,
        public val result: VehicleAction.Status,
        public val requestId: String
    ) : TalneRoPushNotificationDetails(
        vin = vin,
        type = type
    ) {

        /**
         * The label is built at runtime from the class's simpleName, so renaming the class changes
         * this output. Only requestId is quoted.
         */
        override fun toString(): String =
            "TalneRoPushNotificationDetails.Action.${TalneRoPushNotificationDetails.TriggerHonkFlash::class.java.simpleName}(" +
                    "vin=$vin, " +
                    "type=$type, " +
                    "result=${result}, " +
                    "requestId='${requestId}')"

    }
}
