/*
 * Pairs a price amount, stored as a Double, with its currency string.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class AvailableServicesPrice(
    val currency: String,
    val value: Double,
)
