package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents an action which can be done for a recommendation
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("action_type")
sealed interface ActionDto
