/*
 * Sealed set of geofence push notification payloads, one per enter or leave of an allowed or
 * restricted zone; each carries only the vin required by PelleBex.PushNotificationDetails.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.PelleBex

/**
 * Push notification details for geofence.
 */
sealed class GeofencePushNotificationDetails : PelleBex.PushNotificationDetails {

    data class VehicleEnteredAllowedZone(override val vin: String) : GeofencePushNotificationDetails()
    data class VehicleEnteredRestrictedZone(override val vin: String) : GeofencePushNotificationDetails()
    data class VehicleLeftAllowedZone(override val vin: String) : GeofencePushNotificationDetails()
    data class VehicleLeftRestrictedZone(override val vin: String) : GeofencePushNotificationDetails()
}
