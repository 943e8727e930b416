/*
 * Serializable comparison panel: title, button text, returned attribute descriptors and compared
 * items; no field has a default, so decoding needs all four.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewModelComparisonPanelDto (
    val title: String,
    val goToModelDetailsButtonText: String,
    val returnedModelAttributes: List<ElliOverviewModelComparisonPanelAttributeDto>,
    val items: List<ElliOverviewModelComparisonPanelItemDto>
)
