/*
 * Models one recommendation for kotlinx.serialization, with an image, a main action and an
 * optional close action.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing close_action key decodes to null because that field has a default.
 */
@Serializable
data class RecommendationDto(
    val id: String,
    val type: String,
    val message: String,
    val image: RecommendationDtoImageDto,
    val action: ActionDto,
    @SerialName("close_action")
    val closeAction: ActionDto? = null
)
