/*
 * Defines the actions the new-request screen sends to its view model: toggling an entry in one of
 * three selectable lists (default services, predictions, warning lights), editing the free-text
 * message, and pressing continue.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.newrequest

import androidx.compose.ui.text.input.TextFieldValue
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

sealed interface NewRequestViewEvent : MviEvent {

    /**
     * The index is the entry's position in the matching state list, and the view model replaces
     * the entry at that position, so it must be in range when the event arrives.
     */
    data class OnDefaultServiceCheckChanged(val serviceItem: DefaultService, val index: Int, val isSelected: Boolean): NewRequestViewEvent
    data class OnInputMessageChanged (val textField: TextFieldValue): NewRequestViewEvent

    data object OnContinueButtonTapped : NewRequestViewEvent {
        override fun toString() = "OnContinueButtonTapped"
    }

    data class OnPredictionCheckChanged(val serviceItem: Prediction, val index: Int, val isSelected: Boolean): NewRequestViewEvent

    data class OnWarningCheckChanged(val serviceItem: WarningLight, val index: Int, val isSelected: Boolean): NewRequestViewEvent
}
