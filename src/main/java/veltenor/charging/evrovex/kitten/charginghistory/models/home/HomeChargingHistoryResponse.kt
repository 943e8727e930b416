/*
 * Serializable holder for home charging history items and filters.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to empty lists via the defaults.
 */
@Serializable
data class HomeChargingHistoryResponse(
    val items: List<HomeChargingHistoryResponseItem> = emptyList(),
    val filters: List<HomeChargingHistoryFilter> = emptyList()
)
