/*
 * Serializable data holder for one kind of teaser action, with six required string fields for a
 * preview and a main video.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When serialized through TeaserActionDto, the name TeaserVideoAction marks this subtype, and no
 * field has a default.
 */
@Serializable
@SerialName("TeaserVideoAction")
@JsonClassDiscriminator("teaser_action_type")
data class TeaserVideoActionDto(
    val previewVideoContentUrl: String,
    val previewFallbackImageUrl: String,
    val headline: String,
    val description: String,
    val videoButtonText: String,
    val mainVideoContentUrl: String
) : TeaserActionDto
