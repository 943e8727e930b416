/*
 * Serializable record of where one vehicle was at a given instant, with an address only when one
 * is known.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.places.Address
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehicleLocation(
    val vin: String,
    @Contextual
    val timestamp: Instant,
    val coordinates: Coordinates,
    val address: Address?,
)
