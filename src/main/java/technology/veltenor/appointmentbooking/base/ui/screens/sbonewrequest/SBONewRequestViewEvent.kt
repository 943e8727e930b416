/*
 * Defines the user actions the new-request screen emits as MVI events: button taps, message edits,
 * check toggles on services, predictions and warning lights, and a bottom sheet with its own
 * service toggles plus confirm and dismiss events. Parameterless actions are data objects, while
 * each toggle carries the item, its index and the new selected state.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest

import androidx.compose.ui.text.input.TextFieldValue
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

interface SBONewRequestViewEvent : MviEvent {

    data object OnViewAllButtonTapped : SBONewRequestViewEvent
    data object OnContinueButtonTapped : SBONewRequestViewEvent
    /**
     * Carries the whole TextFieldValue, so selection and composition state travel with the text,
     * not just the string.
     */
    data class OnInputMessageChanged(val textField: TextFieldValue) : SBONewRequestViewEvent
    data class OnServiceCheckChanged(
        val serviceItem: AvailableServicesCategoryContent,
        val index: Int,
        val isSelected: Boolean
    ) : SBONewRequestViewEvent

    data class OnPredictionCheckChanged(
        val serviceItem: Prediction,
        val index: Int,
        val isSelected: Boolean
    ) : SBONewRequestViewEvent

    data class OnWarningCheckChanged(
        val serviceItem: WarningLight,
        val index: Int,
        val isSelected: Boolean
    ) : SBONewRequestViewEvent

    data class OnBottomSheetServiceCheckChanged(
        val serviceItem: AvailableServicesCategoryContent,
        val index: Int,
        val isSelected: Boolean
    ) : SBONewRequestViewEvent

    data object OnConfirmBottomSheetSelection : SBONewRequestViewEvent
    data object OnBottomSheetDismiss : SBONewRequestViewEvent
}
