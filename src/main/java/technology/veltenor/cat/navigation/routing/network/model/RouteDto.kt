/*
 * Serializable route payload; summary, legs and sections each default to null.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RouteDto(
    val summary: SummaryDto? = null,
    val legs: List<LegDto?>? = null,
    val sections: List<SectionDto?>? = null,
)
