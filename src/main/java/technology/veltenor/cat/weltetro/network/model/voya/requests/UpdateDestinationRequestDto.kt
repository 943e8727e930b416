/*
 * Serializable request body pairing a version string with a destination update operation.
 */
package technology.veltenor.cat.weltetro.network.model.voya.requests

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateDestinationRequestDto(
    val dmVersion: String,
    val updateOperation: UpdateDestinationOperation
)
