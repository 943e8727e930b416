/*
 * Serializable carousel entry holding an image URL, title and text.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewCarouselItemDto(
    val imageUrl: String,
    val title: String,
    val text: String
)
