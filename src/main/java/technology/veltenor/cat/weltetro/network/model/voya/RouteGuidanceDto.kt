/*
 * Holds a route guidance payload for kotlinx serialization, grouping optional route, route
 * options, waypoints and vehicle details with two timestamps handled by LocalDateTimeSerializer.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.utils.LocalDateTimeSerializer

/**
 * Keys missing from the input decode to null, except lastModifiedTime, which falls back to the
 * current local time whenever it is absent at decode or construction.
 */
@Serializable
data class RouteGuidanceDto(
    @Serializable(with = LocalDateTimeSerializer::class) val lastModifiedTime: LocalDateTime = LocalDateTime.now(),
    @Serializable(with = LocalDateTimeSerializer::class) val expirationTime: LocalDateTime? = null,
    val evRouteOptions: EVRouteOptionsDto? = null,
    val routeOptions: RouteOptionsDto? = null,
    val route: RouteDto? = null,
    val waypoints: List<WaypointDto>? = null,
    val vehicleDetails: VehicleDetailsDto? = null
)
