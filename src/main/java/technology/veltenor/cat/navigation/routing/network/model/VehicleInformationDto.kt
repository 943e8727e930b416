/*
 * Carries vehicle details in a serializable form, which the mapper in the network model package
 * turns into the domain type.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks any key still decodes.
 */
@Serializable
data class VehicleInformationDto(
    val identifier: String? = null,
    val oem: String? = null,
    val vehicleName: String? = null,
    val batteryCapacityNetto: Double? = null,
    val source: String? = null,
)
