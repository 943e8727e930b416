package technology.veltenor.cat.capabilities

import kotlinx.serialization.Serializable

/**
 * The capabilities of the vehicle with [vin], by identifier.
 */
@Serializable
data class VehicleCapabilities(
    val vin: String,
    val capabilities: Map<Capability.Identifier, Capability<Capability.Identifier>>,
)
