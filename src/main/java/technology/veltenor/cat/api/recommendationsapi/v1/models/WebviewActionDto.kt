/*
 * Serializable action variant that carries only a URL string.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, the serial name WebviewAction identifies this variant of ActionDto.
 */
@Serializable
@SerialName("WebviewAction")
@JsonClassDiscriminator("action_type")
internal data class WebviewActionDto(
    val url: String
): ActionDto
