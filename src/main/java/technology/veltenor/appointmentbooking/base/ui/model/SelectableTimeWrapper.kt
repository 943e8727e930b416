/*
 * Holds an item of any type with its display label; the flag is read-only, so changing selection
 * needs copy().
 */
package technology.veltenor.appointmentbooking.base.ui.model

data class SelectableTimeWrapper<T> (
    val item: T,
    val label: String,
    val isSelected: Boolean = false
)
