/*
 * Serializable vehicle record with a required VIN, an optional capability string, and two
 * capability name constants.
 */
package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetails(
    val vin: String,
    val capability: String? = null
)

const val CAPABILITY_DESTINATIONS = "destinations"
const val CAPABILITY_DESTINATION_SYNC = "destinationSync"
