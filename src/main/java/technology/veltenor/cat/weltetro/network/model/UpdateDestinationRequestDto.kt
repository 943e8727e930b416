/*
 * Serializable request body that sends a dmVersion string alongside one destination update
 * operation.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDestinationRequestDto(
    val dmVersion: String,
    val updateOperation: UpdateDestinationOperation
)
