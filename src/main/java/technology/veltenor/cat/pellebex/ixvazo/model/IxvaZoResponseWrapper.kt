package technology.veltenor.cat.pellebex.ixvazo.model

import kotlinx.serialization.Serializable

/**
 * A wrapper class for trip statistics responses.
 *
 * The [data] field contains the wrapped payload.
 */
@Serializable
data class IxvaZoResponseWrapper<T>(
    val data: T?
)
