/*
 * Pairs a service value of any type with a selected flag.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class SelectableService<T>(
    val service: T,
    val isSelected: Boolean
)
