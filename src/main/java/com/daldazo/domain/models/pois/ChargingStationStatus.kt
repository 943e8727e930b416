package com.daldazo.domain.models.pois

/**
 * Whether a charging station has a free charging spot.
 */
enum class ChargingStationStatus {
    Available,
    Occupied,
    Unknown,
}
