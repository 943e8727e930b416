/*
 * Serializable value holding one vehicle identifier string, unwrapped from its response container.
 */
package technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier

import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleIdentifier(
    val vehicleIdentifier: String
)
