/*
 * Serializable record pairing a highlight's display text with an icon name.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class ElliHighlightAttributeDto(
    @SerialName("value")
    val value: String,
    @SerialName("iconName")
    val iconName: String,
)
