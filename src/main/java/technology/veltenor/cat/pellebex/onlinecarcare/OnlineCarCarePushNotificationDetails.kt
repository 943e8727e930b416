/*
 * Push notification details for online car care, split into a status update and a critical event,
 * each carrying only the vehicle's VIN.
 */
package technology.veltenor.cat.pellebex.onlinecarcare

import technology.veltenor.cat.pellebex.PelleBex

sealed class OnlineCarCarePushNotificationDetails : PelleBex.PushNotificationDetails {
    data class Status(
        override val vin: String
    ) :
        OnlineCarCarePushNotificationDetails()

    data class CriticalEvent(
        override val vin: String
    ) :
        OnlineCarCarePushNotificationDetails()
}
