package technology.veltenor.cat.pellebex.childpresencedetection

import technology.veltenor.cat.pellebex.PelleBex

/**
 *  Class representing push notification details received through push notification using [ChildPresenceDetection].
 */
sealed class ChildPresenceDetectionDetails(
    /** Vehicle ID. */
    override val vin: String,
) : PelleBex.PushNotificationDetails {

    /** Child locked in car. */
    class ChildLockedInCar(override val vin: String) :
        ChildPresenceDetectionDetails(vin = vin)
}
