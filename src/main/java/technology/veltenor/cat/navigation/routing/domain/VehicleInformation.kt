/*
 * Holds optional vehicle details, with every field defaulting to null so callers can supply any
 * subset.
 */
package technology.veltenor.cat.navigation.routing.domain

import java.io.Serializable

data class VehicleInformation(
    val identifier: String? = null,
    val oem: String? = null,
    val vehicleName: String? = null,
    val batteryCapacityNetto: Double? = null,
) : Serializable {
    companion object
}
