/*
 * Serializable request body for adding a destination; a missing dmVersion decodes as null.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AddDestinationRequestDto(
    val dmVersion: String? = null,
    val addOperation: AddDestinationRequestOperationDto,
)
