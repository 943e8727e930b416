/*
 * Decodes vehicle details. Neither field has a default, so with default Json settings both keys
 * must be present.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetailsDto(
    val vin: String,
    val capability: String?
)
