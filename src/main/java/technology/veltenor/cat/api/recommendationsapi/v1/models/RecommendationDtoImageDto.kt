/*
 * Immutable kotlinx-serializable value holding an image's type, name and accent background.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property serializes under its own name, except accentBackground, whose key is
 * accent_background.
 */
@Serializable
data class RecommendationDtoImageDto(
    val type: ImageDtoTypeDto,
    val name: String,

    @SerialName(value = "accent_background")
    val accentBackground: ImageDtoAccentBackgroundDto
)
