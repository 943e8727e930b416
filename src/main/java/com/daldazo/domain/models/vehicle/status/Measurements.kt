/*
 * Serializable measurement data where both the range status and its adBlueRange value may be null.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class Measurements(val rangeStatus: RangeStatus?) {
    @Serializable
    data class RangeStatus(val adBlueRange: Int?)
}
