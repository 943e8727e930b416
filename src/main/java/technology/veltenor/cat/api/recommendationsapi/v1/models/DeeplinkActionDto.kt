/*
 * An ActionDto variant that carries a single URL, serialized under the name DeeplinkAction.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DeeplinkAction")
data class DeeplinkActionDto(
    val url: String
) : ActionDto
