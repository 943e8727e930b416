/*
 * Serializable marketing panel holding an image URL, a title and a list of item DTOs.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewMarketingPanelDto(
    val imageUrl: String,
    val title: String,
    val listItems: List<ElliOverviewMarketingPanelItemDto>
)
