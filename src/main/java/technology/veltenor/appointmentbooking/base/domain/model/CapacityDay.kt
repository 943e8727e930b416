/*
 * Holds one day's slots and whether the appointment takes the full day.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class CapacityDay(
    val fullDayAppointment: Boolean,
    val day: String,
    val slots: List<Slot>,
) {
    /**
     * Needs a non-blank day and at least one valid slot; visible only within the module.
     */
    internal val isValid: Boolean = day.isNotBlank() && slots.any { it.isValid() }
}
