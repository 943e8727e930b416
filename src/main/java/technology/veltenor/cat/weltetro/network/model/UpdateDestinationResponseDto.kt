/*
 * Serializable response body whose only field is the dmVersion string returned by the update.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDestinationResponseDto(
    val dmVersion: String
)
