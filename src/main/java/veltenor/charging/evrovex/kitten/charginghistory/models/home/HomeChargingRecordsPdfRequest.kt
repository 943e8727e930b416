/*
 * Holds a time range plus card and station filters for a charging-records PDF.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.datetime.Instant

/**
 * Filter lists default to empty but may also be null.
 */
data class HomeChargingRecordsPdfRequest(
    val startDate: Instant,
    val endDate: Instant,
    val rfidCardsIds: List<String>? = emptyList(),
    val stationId: List<String>? = emptyList()
)
