/*
 * Groups a station's nullable opening hours, fuel spots, currency and last-update text.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.pois.FuelSpots

data class GasStationData(
    val openingHours: String?,
    val fuelSpots: List<FuelSpots>?,
    val currency: String?,
    val lastUpdatedTimestampText: String?
)
