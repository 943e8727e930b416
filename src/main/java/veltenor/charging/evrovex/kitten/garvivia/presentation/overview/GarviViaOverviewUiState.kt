/*
 * Immutable overview screen state: disclaimer and its visibility, items, and the date-picker flag
 * and label.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

data class GarviViaOverviewUiState(
    val disclaimer: String?,
    val showDisclaimer: Boolean,
    val items: List<GarviViaItem>,
    val isDatePicker: Boolean = false,
    val datePickerLabel: String,
)
