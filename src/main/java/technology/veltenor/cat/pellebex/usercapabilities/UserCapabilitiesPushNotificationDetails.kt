/*
 * Holds the vin, optional type and result of a user-capabilities push notification. The Set
 * subtype takes result before type in its constructor.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import technology.veltenor.cat.pellebex.PelleBex

abstract class UserCapabilitiesPushNotificationDetails(
    override val vin: String,
    val type: String?,
    val result: String
) : PelleBex.PushNotificationDetails {

    class Set(
        vin: String,
        result: String,
        type: String?
    ) : UserCapabilitiesPushNotificationDetails(vin, type, result)
}
