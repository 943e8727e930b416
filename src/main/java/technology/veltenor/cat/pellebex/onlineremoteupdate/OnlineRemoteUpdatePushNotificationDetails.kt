/*
 * Defines the kinds of push notification for remote software updates, each carrying only its VIN.
 * Because the class is sealed, a when over these subclasses can be exhaustive.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import technology.veltenor.cat.pellebex.PelleBex

sealed class OnlineRemoteUpdatePushNotificationDetails(
    override val vin: String
) : PelleBex.PushNotificationDetails {

    /**
     * None of these subclasses holds data beyond vin, so receivers can tell them apart only by
     * type.
     */
    class SoftwarePreUpdateAvailable(vin: String) : OnlineRemoteUpdatePushNotificationDetails(vin)
    class SoftwareUpdateAvailable(vin: String) : OnlineRemoteUpdatePushNotificationDetails(vin)
    class SoftwareUpdateFailed(vin: String) : OnlineRemoteUpdatePushNotificationDetails(vin)
    class SoftwareUpdateInProgress(vin: String) : OnlineRemoteUpdatePushNotificationDetails(vin)
    class SoftwareUpdateSuccessful(vin: String) : OnlineRemoteUpdatePushNotificationDetails(vin)
}
