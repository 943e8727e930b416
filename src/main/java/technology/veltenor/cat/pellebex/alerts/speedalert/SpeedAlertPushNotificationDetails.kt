package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.PelleBex

/**
 * The push notification types associated with speed alerts.
 */
sealed class SpeedAlertPushNotificationDetails : PelleBex.PushNotificationDetails {
    /**
     * A speed alert push notification indicating that the vehicle has exceeded the
     * set speed limit.
     *
     * @param vin The VIN to which the speed alert push applies to.
     */
    data class SpeedExceeded(override val vin: String) : SpeedAlertPushNotificationDetails()

    /**
     * A speed alert push notification indicating that the vehicle has fallen back within
     * the set speed limit.
     *
     * @param vin The VIN to which the speed alert push applies to.
     */
    data class SpeedExceedEnded(override val vin: String) : SpeedAlertPushNotificationDetails()
}
