/*
 * Serializable address record whose fields all default to null, so absent keys decode without
 * error.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class ChargingParkLocationDto(
    val city: String? = null,
    val countryCode: String? = null,
    val houseNumber: String? = null,
    val postalCode: String? = null,
    val street: String? = null
)
