/*
 * Holds a per-leg summary decoded from JSON, and both fields fall back to null when their key is
 * absent.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
data class SummaryDto(
    val chargingInformationAtEndOfLeg: ChargingInformationAtEndOfLegDto? = null,
    val originalWaypointIndexAtEndOfLeg: Int? = null
)
