/*
 * Maps serialized guidance data to the domain Guidance, converting each nested DTO through its own
 * conversion function.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.utils.LocalDateTimeSerializer

/**
 * Every field has a default, so omitted keys still decode; a missing lastModifiedTime takes the
 * current clock time.
 */
@Serializable
data class GuidanceDto(
    val destinations: List<GuidanceDestinationDto> = listOf(),
    @Serializable(with = LocalDateTimeSerializer::class)
    val lastModifiedTime: LocalDateTime = LocalDateTime.now(),
    val evRouteOptions: EVRouteOptionsDto? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expirationTime: LocalDateTime? = null,
    val routeOptions: RouteOptionsDto? = null
)

/**
 * Absent option objects stay null rather than being converted.
 */
fun GuidanceDto.toGuidance(): Guidance =
    Guidance(
        destinations = destinations.map { it.toGuidanceDestination() },
        lastModifiedTime = lastModifiedTime,
        evRouteOptions = evRouteOptions?.toEVRouteOptions(),
        expirationTime = expirationTime,
        routeOptions = routeOptions?.toRouteOptions()
    )
