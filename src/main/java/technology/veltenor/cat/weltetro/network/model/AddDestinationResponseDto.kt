/*
 * Serializable reply to an add-destination request; decoding needs both dmVersion and uid.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AddDestinationResponseDto(
    val dmVersion: String,
    val uid: String,
)
