package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the [ActionDto] which activates battery care
 */
@SerialName("ActivateMelriNiaSpecificAction")
@Serializable
internal object ActivateMelriNiaSpecificActionDto : ActionDto
