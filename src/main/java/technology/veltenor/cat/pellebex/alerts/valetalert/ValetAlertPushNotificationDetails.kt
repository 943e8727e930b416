/*
 * Push notification payloads for valet alert events, one data subclass per event kind, each
 * carrying the vin required by PelleBex.PushNotificationDetails; being sealed, a when over these
 * types can be exhaustive.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.PelleBex

sealed class ValetAlertPushNotificationDetails : PelleBex.PushNotificationDetails {
    data class VehicleEnteredAllowedZone(override val vin: String) : ValetAlertPushNotificationDetails()
    data class VehicleLeftAllowedZone(override val vin: String) : ValetAlertPushNotificationDetails()
    data class SpeedExceeded(override val vin: String) : ValetAlertPushNotificationDetails()
    data class SpeedExceedEnded(override val vin: String) : ValetAlertPushNotificationDetails()
}
