package technology.veltenor.cat.pellebex.calvaza

import technology.veltenor.cat.pellebex.PelleBex

/**
 * Details of a vehicle health warnings push notification; its handler reloads the warnings, so only the vin is carried.
 */
data class VehicleHealthWarningsPushNotificationDetails(
    override val vin: String
) : PelleBex.PushNotificationDetails
