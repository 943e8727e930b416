/*
 * Serializable data holding a required title string and icon identifier string.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewMarketingPanelItemDto(
    val title: String,
    val iconId: String
)
