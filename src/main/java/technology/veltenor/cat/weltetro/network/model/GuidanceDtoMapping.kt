/*
 * Maps a GuidanceDto into the Guidance model, converting each destination and the optional option
 * blocks through their own mappers.
 */
@file:JvmName("GuidanceDtoKt")

package technology.veltenor.cat.weltetro.network.model

import java.time.ZoneId

import technology.veltenor.cat.weltetro.model.Guidance

/**
 * Instants become LocalDateTime in the system default zone at call time, so one payload can give
 * different wall-clock times on different devices.
 */
@ExperimentalUnsignedTypes
internal fun GuidanceDto.toGuidance() =
    Guidance(
        destinations = this.destinations.map { dest -> dest.toGuidanceDestination() },
        lastModifiedTime = this.lastModifiedTime.atZone(ZoneId.systemDefault()).toLocalDateTime(),
        evRouteOptions = this.evRouteOptions?.toEVRouteOptions(),
        expirationTime = this.expirationTime?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
        routeOptions = this.routeOptions?.toRouteOptions()
    )
