/*
 * Holds a single text string as one TeaserContentDto variant; when serialized polymorphically, the
 * SerialName value TextContent identifies it.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TextContent")
data class TextContentDto(
    val text: String
): TeaserContentDto
