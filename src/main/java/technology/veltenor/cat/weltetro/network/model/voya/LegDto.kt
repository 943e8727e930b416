/*
 * Serializable leg whose summary and point list default to null when absent.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class LegDto(
    val summary: SummaryDto? = null,
    val points: List<CoordinateDto>? = null
)
