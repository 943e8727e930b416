/*
 * Serializable leg payload; both fields default to null when absent.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LegDto(val summary: SummaryDto? = null, val points: List<CoordinateDto?>? = null)
