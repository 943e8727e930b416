/*
 * Pairs a vin with an anti-theft alert reason as push notification details.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import technology.veltenor.cat.pellebex.PelleBex

/**
 * The vin overrides a member of PelleBex.PushNotificationDetails.
 */
data class AntiTheftAlertPushNotificationDetails(
    override val vin: String,
    val reason: AntiTheftAlertReason
) : PelleBex.PushNotificationDetails
