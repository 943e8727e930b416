package technology.veltenor.cat.carkeykit.evreza.keyusage

import kotlinx.serialization.Serializable

/**
 * Data class containing the vehicle identifier
 */
@Serializable
data class VehicleIdentifier(
    val vehicleIdentifier: String
)
