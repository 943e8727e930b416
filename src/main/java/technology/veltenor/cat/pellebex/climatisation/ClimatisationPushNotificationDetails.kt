package technology.veltenor.cat.pellebex.climatisation

import technology.veltenor.cat.pellebex.PelleBex

/**
 *  Class representing push notification details received through push notification using [Climatisation].
 */
sealed class ClimatisationPushNotificationDetails(
    /** Vehicle ID. */
    override val vin: String,
    val type: String?
) : PelleBex.PushNotificationDetails {

    /**
     * Subclass representing push notification details received from vehicle using [Climatisation].
     */
    sealed class Action(
        vin: String,
        type: String?,
        /** Result of executed climatisation action. */
        val result: String,
        /** Request ID. */
        val requestId: String
    ) : ClimatisationPushNotificationDetails(vin, type) {
        /** Notification about set climatisation settings action. */
        class SetSettings(
            vin: String,
            type: String?,
            result: String,
            requestId: String

        ) : Action(vin, type, result, requestId)


        /** Notification about set timers climatisation settings action. */
        class SetTimers(
            vin: String,
            type: String?,
            result: String,
            requestId: String

        ) : Action(vin, type, result, requestId)

        /** Notification about start climatisation settings action. */
        class Start(
            vin: String,
            type: String?,
            result: String,
            requestId: String

        ) : Action(vin, type, result, requestId)

        /** Notification about stop climatisation settings action. */
        class Stop(
            vin: String,
            type: String?,
            result: String,
            requestId: String

        ) : Action(vin, type, result, requestId)
    }

    /**
     * Subclass representing push notification details received from vehicle using [Climatisation].
     */
    class VehicleInitiated(
        vin: String,
        type: String?,
        /** Result of climatisation action initiated by the vehicle. */
        val result: String,
    ) : ClimatisationPushNotificationDetails(vin, type)
}
