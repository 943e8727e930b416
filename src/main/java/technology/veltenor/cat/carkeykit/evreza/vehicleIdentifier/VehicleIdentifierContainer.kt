/*
 * Serializable envelope whose data field carries the decoded VehicleIdentifier.
 */
package technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier

import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleIdentifierContainer(
    val data: VehicleIdentifier
)
