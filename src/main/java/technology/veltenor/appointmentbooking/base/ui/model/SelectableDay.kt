/*
 * Display labels for one day, with a selection flag that defaults to false.
 */
package technology.veltenor.appointmentbooking.base.ui.model

data class SelectableDay(
    val day: String,
    val monthLabel: String,
    val dayLabel: String,
    val dayOfWeekLabel: String,
    val isSelected: Boolean = false
)
