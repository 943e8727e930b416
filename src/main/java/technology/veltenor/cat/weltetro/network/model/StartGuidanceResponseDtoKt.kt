@file:JvmName("StartGuidanceResponseDtoKt")

package technology.veltenor.cat.weltetro.network.model

import java.time.ZoneId
import technology.veltenor.cat.weltetro.model.Guidance

/**
 * Times become local date-times in the device's default zone, so results depend on that setting.
 * Optional fields stay null. uid and etag come from the wrapper.
 */
internal fun StartGuidanceResponseDto.toGuidance() =
    Guidance(
        destinations = this.guidance.destinations.map { it.toGuidanceDestination() },
        lastModifiedTime = this.guidance.lastModifiedTime.atZone(ZoneId.systemDefault()).toLocalDateTime(),
        evRouteOptions = this.guidance.evRouteOptions?.toEVRouteOptions(),
        expirationTime = this.guidance.expirationTime?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
        routeOptions = this.guidance.routeOptions?.toRouteOptions(),
        uid = this.uid,
        etag = this.etag
    )
