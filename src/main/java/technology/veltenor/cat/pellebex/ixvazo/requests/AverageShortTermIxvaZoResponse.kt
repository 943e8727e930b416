/*
 * Wraps the decoded average trip data, which arrives under a single data field.
 */
package technology.veltenor.cat.pellebex.ixvazo.requests

import kotlinx.serialization.Serializable

import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData

@Serializable
internal data class AverageShortTermIxvaZoResponse(
    val data: AverageTripData
)
