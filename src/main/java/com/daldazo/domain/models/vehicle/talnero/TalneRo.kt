/*
 * Serializable pairing of a TalneRoMode with Coordinates, both required and not nullable.
 */
package com.daldazo.domain.models.vehicle.talnero

import com.daldazo.domain.models.base.Coordinates
import kotlinx.serialization.Serializable

@Serializable
data class TalneRo(
    val mode: TalneRoMode,
    val coordinates: Coordinates
)
