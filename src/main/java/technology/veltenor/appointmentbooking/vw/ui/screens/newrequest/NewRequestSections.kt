/*
 * Draws parts of the new request screen from a NewRequestViewState: a bottom bar with the continue
 * button and three switch lists, one each for warnings, predictions and default services. None of
 * them holds state of its own. A toggle sends an event with the item, its index and the negated
 * current selection, and the switch only changes once the owner of onEvent updates the view state.
 * Each toggle clears focus before the event is sent.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.newrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItem

/**
 * Bottom bar of the new request screen: the submit button, enabled once something is selected or
 * typed (the content the merged app.newrequest.ui.NewRequestContentLambda draws as its variant 0).
 */
@Composable
fun NewRequestBottomBar(
    viewState: NewRequestViewState,
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    onEvent: (NewRequestViewEvent) -> Unit,
) {
    // The Column stacks the button over the spacer, so the gap stays below the button at full
    // width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The view state decides whether the button is enabled, and a tap sends
        // OnContinueButtonTapped with no data.
        ButtonPrimary(
            text = appointmentBookingNewRequestStrings.submitTextButton,
            modifier = Modifier.fillMaxWidth().padding(horizontal = s40),
            enabled = viewState.isContinueButtonEnabled(),
            onClick = { onEvent(NewRequestViewEvent.OnContinueButtonTapped) }
        )
        // The Spacer has no size of its own, so its bottom padding alone gives s32 of empty space
        // under the button.
        Spacer(Modifier.padding(bottom = s32))
    }
}

/**
 * The view state's warnings as switch rows (with the warning's icon when it has one); a toggle
 * clears the focus and reports the warning, its position and its new selection.
 */
@Composable
fun SelectableWarningsList(
    viewState: NewRequestViewState,
    focusManager: FocusManager,
    onEvent: (NewRequestViewEvent) -> Unit,
) {
    // Rows stack from the top and are centred horizontally. The Column does not scroll by itself,
    // so any scrolling for long lists must come from the caller.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The index is the row's position in selectableWarnings. For example, toggling the third
        // row while it is selected sends index 2 and false.
        viewState.selectableWarnings.forEachIndexed { index, selectable ->
            val warning = selectable.warning
            // supporting is null when the warning has no icon, so only warnings with a bitmap get
            // an image whose description is built from the warning's name.
            BaseServiceItem(
                mainText = warning.name,
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(NewRequestViewEvent.OnWarningCheckChanged(warning, index, !selectable.isSelected))
                },
                switchEnabled = true,
                supporting = selectable.warningIcon?.let { icon ->
                    { Image(bitmap = icon, contentDescription = "${warning.name} icon") }
                }
            )
        }
    }
}

/** The view state's predictions as switch rows, reported like the warnings. */
@Composable
fun SelectablePredictionsList(
    viewState: NewRequestViewState,
    focusManager: FocusManager,
    onEvent: (NewRequestViewEvent) -> Unit,
) {
    // Laid out the same way as the warnings list.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The index is the position in selectablePredictions, and it is sent along with the
        // negated selection.
        viewState.selectablePredictions.forEachIndexed { index, selectable ->
            val prediction = selectable.prediction
            // No supporting content is passed here, so prediction rows never show an icon.
            BaseServiceItem(
                mainText = prediction.name,
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(NewRequestViewEvent.OnPredictionCheckChanged(prediction, index, !selectable.isSelected))
                },
                switchEnabled = true
            )
        }
    }
}

/** The view state's default services as switch rows, reported like the warnings. */
@Composable
fun SelectableDefaultServicesList(
    viewState: NewRequestViewState,
    focusManager: FocusManager,
    onEvent: (NewRequestViewEvent) -> Unit,
) {
    // Laid out the same way as the other two lists.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The index is the position in selectableDefaultServices.
        viewState.selectableDefaultServices.forEachIndexed { index, selectable ->
            val service = selectable.defaultService
            // Default services are labelled by title, while warnings and predictions use their
            // name.
            BaseServiceItem(
                mainText = service.title,
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(NewRequestViewEvent.OnDefaultServiceCheckChanged(service, index, !selectable.isSelected))
                },
                switchEnabled = true
            )
        }
    }
}
