/*
 * Serializable request body holding only a dmVersion string.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteDestinationRequestDto(
    val dmVersion: String
)
