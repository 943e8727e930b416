/*
 * Serializable pattern string with an optional parameter list that defaults to null when absent.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewModelComparisonPanelAttributeValueDto(
    val pattern: String,
    val parameters: List<ElliOverviewModelComparisonPanelAttributeValueParameterDto>? = null
)
