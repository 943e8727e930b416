/*
 * Serializable data holder with a single required dmVersion string.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteDestinationResponseDto(
    val dmVersion: String,
)
