/*
 * Maps a guidance response to the domain Guidance, and yields null when the body carries no
 * guidance.
 */
package technology.veltenor.cat.weltetro.network.model

import java.time.ZoneId
import technology.veltenor.cat.weltetro.model.Guidance

internal fun GetGuidanceResponseDto.toGuidance(): Guidance? = guidance?.let {
    // Times are placed in the system default zone and then stored without a zone; uid and etag
    // come from the outer response.
    Guidance(
        destinations = it.destinations.map { destination -> destination.toGuidanceDestination() },
        lastModifiedTime = it.lastModifiedTime.atZone(ZoneId.systemDefault()).toLocalDateTime(),
        evRouteOptions = it.evRouteOptions?.toEVRouteOptions(),
        expirationTime = it.expirationTime?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
        routeOptions = it.routeOptions?.toRouteOptions(),
        uid = uid,
        etag = etag
    )
}
