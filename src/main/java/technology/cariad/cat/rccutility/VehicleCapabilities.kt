package technology.cariad.cat.rccutility

import kotlinx.serialization.Serializable

/**
 * Data holding the VIN and the [Capability] of the vehicle.
 *
 * @property vin VIN of the vehicle
 * @property capabilities Map of [Capability] by its identifier
 */
@Serializable
@Deprecated(
    message = "Use Capabilities module instead. Will be removed with CATRCC-2748.",
    replaceWith = ReplaceWith("technology.cariad.cat.capabilities.VehicleCapabilities")
)
/**
 * Equality, hashing and the generated serializer all cover both the VIN and the whole capability
 * map.
 */
data class VehicleCapabilities(

    val vin: String,

    val capabilities: Map<Capability.Identifier, Capability>
)
