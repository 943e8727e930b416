/*
 * Holds the new-request screen's state: loading flags for warnings and predictions, the selectable
 * warning, prediction and default-service lists, the text input, and an optional character limit
 * with its label. It also works out whether the user may continue.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.newrequest

import androidx.compose.ui.text.input.TextFieldValue
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDefaultService
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class NewRequestViewState(
    val isLoadingWarnings: Boolean = false,
    val isLoadingPredictions: Boolean = false,
    val selectableWarnings: List<SelectableWarning> = mutableListOf(),
    val selectablePredictions: List<SelectablePrediction> = mutableListOf(),
    val selectableDefaultServices: List<SelectableDefaultService> = mutableListOf(),
    val inputText: TextFieldValue = TextFieldValue(""),
    val charsLimit: Int? = null,
    val remainingCharsLabel: String? = null
) : MviState {
    /**
     * The button is enabled when any default service, warning or prediction is selected, or when
     * the text has a non-whitespace character. With nothing selected and text "  ", it returns
     * false.
     */
    fun isContinueButtonEnabled(): Boolean {
        val hasSelectedPredefinedService =
            selectableDefaultServices.firstOrNull { it.isSelected } != null

        val hasSelectedWarning =
            selectableWarnings.firstOrNull { it.isSelected } != null

        val hasSelectedPrediction =
            selectablePredictions.firstOrNull { it.isSelected } != null

        return hasSelectedPredefinedService ||
            hasSelectedWarning ||
            hasSelectedPrediction ||
            inputText.text.isNotBlank()
    }
}
