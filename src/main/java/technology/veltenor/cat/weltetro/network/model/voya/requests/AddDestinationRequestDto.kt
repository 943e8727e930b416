/*
 * Serializable request body for adding a destination through one operation.
 */
package technology.veltenor.cat.weltetro.network.model.voya.requests

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.model.VehicleDetails

/**
 * Only addOperation is required; the other fields have defaults.
 */
@Serializable
internal data class AddDestinationRequestDto(
    val dmVersion: String? = null,
    val addOperation: AddDestinationRequestOperationDto,
    val vehiclesDetails: List<VehicleDetails> = listOf()
)
