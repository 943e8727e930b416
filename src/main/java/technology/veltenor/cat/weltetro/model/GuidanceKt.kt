/*
 * Converts a Guidance into its network DTO, mapping each destination and turning local timestamps
 * into Instants.
 */
@file:JvmName("GuidanceKt")

package technology.veltenor.cat.weltetro.model

import java.time.ZoneId

import technology.veltenor.cat.weltetro.network.model.GuidanceDto

/**
 * Timestamps are read in the system default zone at call time. For example, 12:00 in a UTC+2 zone
 * becomes 10:00Z, and it shifts if the zone changes.
 */
fun Guidance.toGuidanceDto(): GuidanceDto {
    return GuidanceDto(
        destinations = this.destinations.map { it.toGuidanceDestinationDto() },
        lastModifiedTime = this.lastModifiedTime.atZone(ZoneId.systemDefault()).toInstant(),
        evRouteOptions = this.evRouteOptions?.toEVRouteOptionsDto(),
        expirationTime = this.expirationTime?.atZone(ZoneId.systemDefault())?.toInstant(),
        routeOptions = this.routeOptions?.toRouteOptionsDto()
    )
}
