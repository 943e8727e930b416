/*
 * Toggles the date-picker flag by rebuilding the UI state in the state flow. It keeps the
 * disclaimer and items and recomputes the label from startDate and endDate.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import kotlinx.coroutines.flow.update

internal fun GarviViaOverviewViewModel.updateDatePicker(
    isDatePicker: Boolean,
) {
    stateFlow.update { state ->
        val uiState = GarviViaOverviewUiState(
            disclaimer = state.ui.disclaimer,
            showDisclaimer = state.ui.showDisclaimer,
            items = state.ui.items,
            isDatePicker = isDatePicker,
            datePickerLabel = mapper.createReadableDatePickerLabel(
                startDate,
                endDate,
            ),
        )
        // Content is always set to UiState.content(Unit), which replaces whatever status the
        // previous state held.
        GarviViaOverviewViewModel.ViewModelState(
            ui = uiState,
            content = UiState.content(Unit),
        )
    }
}
