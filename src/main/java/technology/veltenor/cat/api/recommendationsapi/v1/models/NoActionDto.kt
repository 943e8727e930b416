/*
 * Declares an ActionDto subtype with no fields, serialized under the name NoAction.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Being an object, it always decodes to the one shared instance.
 */
@Serializable
@SerialName(value = "NoAction")
@JsonClassDiscriminator(discriminator = "action_type")
object NoActionDto : ActionDto
