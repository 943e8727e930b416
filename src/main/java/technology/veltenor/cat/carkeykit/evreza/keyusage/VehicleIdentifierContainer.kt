package technology.veltenor.cat.carkeykit.evreza.keyusage

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper holding a [VehicleIdentifier] under the "data" key.
 */
@Serializable
data class VehicleIdentifierContainer(
    val data: VehicleIdentifier
)
