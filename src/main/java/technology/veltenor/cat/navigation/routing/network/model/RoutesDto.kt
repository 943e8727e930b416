/*
 * Decoded routing response whose fields all default to null, so missing JSON keys still decode.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RoutesDto(
    val formatVersion: String? = null,
    val routes: List<RouteDto?>? = null,
    val vehicleInformation: VehicleInformationDto? = null
)
