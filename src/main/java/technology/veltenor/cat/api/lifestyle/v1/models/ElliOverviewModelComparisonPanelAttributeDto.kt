/*
 * Serializable attribute with a name and a format; kotlinx.serialization requires the format type
 * to be serializable too.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewModelComparisonPanelAttributeDto(
    val name: String,
    val format: ElliOverviewModelComparisonPanelAttributeFormatDto
)
