/*
 * Holds every piece of the New Request tab's screen state in one immutable MVI state: loading
 * flags, the bottom sheet flag, the lists of categories, warnings, predictions and services, and
 * the free-text input with its optional character limit and label. Defaults are empty lists, an
 * empty text field and no limit.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest

import androidx.compose.ui.text.input.TextFieldValue
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

/**
 * Filtered states for New Request Tab.
 * All states of the screen are held in this one view state.
 */
data class SBONewRequestViewState(
    val isLoadingWarnings: Boolean = false,
    val isLoadingPredictions: Boolean = false,
    val isLoadingServices: Boolean = false,
    val isBottomSheetOpen: Boolean = false,
    val allCategories: List<AvailableServicesCategory> = mutableListOf(),
    val selectableWarnings: List<SelectableWarning> = mutableListOf(),
    val selectablePredictions: List<SelectablePrediction> = mutableListOf(),
    val selectableServices: List<SelectableService> = mutableListOf(),
    val allSelectableServices: List<SelectableService> = mutableListOf(),
    val firstFiveSelectableServices: List<SelectableService> = mutableListOf(),
    val selectedBottomSheetServices: List<SelectableService> = mutableListOf(),
    val inputText: TextFieldValue = TextFieldValue(""),
    val charsLimit: Int? = null,
    val remainingCharsLabel: String? = null
) : MviState {
    /**
     * Enables Continue when at least one shown service, warning or prediction is selected, or the
     * text is not blank.
     */
    fun isContinueButtonEnabled(): Boolean {
        // Only selectableServices is checked, so selections held only in allSelectableServices or
        // selectedBottomSheetServices don't count here.
        val isServiceSelected = selectableServices.any { it.isSelected }
        val isWarningSelected = selectableWarnings.any { it.isSelected }
        val isPredictionSelected = selectablePredictions.any { it.isSelected }
        // Whitespace counts as blank, so input "   " with nothing selected gives false, while "a"
        // gives true.
        val isInputTextBlank = inputText.text.isBlank()
        return isServiceSelected || isWarningSelected || isPredictionSelected || !isInputTextBlank
    }
}
