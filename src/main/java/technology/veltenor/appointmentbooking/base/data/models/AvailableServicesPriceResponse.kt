/*
 * Holds a price's currency and numeric amount; either may be null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableServicesPriceResponse(
    val currency: String? = null,
    val value: Double? = null
)
