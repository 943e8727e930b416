/*
 * Holds a guidance payload as received over the network, before it is mapped to the model.
 */
package technology.veltenor.cat.weltetro.network.model

import java.time.Instant

import kotlinx.serialization.Serializable

/**
 * Both timestamps are read and written as strings by InstantSerializer, and fields with a null
 * default may be left out of the input.
 */
@ExperimentalUnsignedTypes
@Serializable
data class GuidanceDto(
    val destinations: List<GuidanceDestinationDto>,
    @Serializable(with = InstantSerializer::class)
    val lastModifiedTime: Instant,
    val evRouteOptions: EVRouteOptionsDto? = null,
    @Serializable(with = InstantSerializer::class)
    val expirationTime: Instant? = null,
    val routeOptions: RouteOptionsDto? = null
)
