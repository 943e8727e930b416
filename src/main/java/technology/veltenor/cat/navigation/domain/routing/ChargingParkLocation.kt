/*
 * Holds a charging park's address as parts that may each be null, and can be written by both
 * kotlinx.serialization and Java serialization.
 */
package technology.veltenor.cat.navigation.domain.routing

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class ChargingParkLocation(
    val city: String?,
    val countryCode: String?,
    val houseNumber: String?,
    val postalCode: String?,
    val street: String?
) : JavaSerializable
