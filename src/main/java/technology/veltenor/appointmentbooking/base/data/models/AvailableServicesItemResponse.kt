/*
 * Carries one service item decoded by kotlinx.serialization, with its price nested as a separate
 * currency-and-value model.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let input that lacks a key still decode.
 */
@Serializable
data class AvailableServicesItemResponse(
    val description: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val mandatory: Boolean? = null,
    val price: AvailableServicesPriceResponse? = null,
    val sortNumber: Int? = null
)
