/*
 * Serializable snapshot of a guidance session: a list of destinations with a required modification
 * time, plus optional EV options, route options, expiration time, uid and etag.
 */
package technology.veltenor.cat.weltetro.model

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import technology.veltenor.cat.weltetro.utils.LocalDateTimeSerializer

/**
 * Both timestamps need LocalDateTimeSerializer because kotlinx.serialization has no built-in
 * LocalDateTime serializer. uid and etag are not carried into GuidanceDto.
 */
@Serializable
data class Guidance(
    val destinations: List<GuidanceDestination>,
    @Serializable(LocalDateTimeSerializer::class)
    val lastModifiedTime: LocalDateTime,
    val evRouteOptions: EVRouteOptions? = null,
    @Serializable(LocalDateTimeSerializer::class)
    val expirationTime: LocalDateTime? = null,
    val routeOptions: RouteOptions? = null,
    val uid: String? = null,
    val etag: String? = null
)
