/*
 * Builds the schedule screen content from a view state, a string set and a submit callback. In
 * mode 0 it lays out TelmeRen and fills its bottom edge with a second instance of this class in
 * mode 1, so the submit button column sits at the bottom while ScheduleBottomContentLambda renders
 * the main content. The button's enabled flag is read from the view state, and its click runs the
 * submit callback.
 */
package appointmentbooking.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import callbacks.ClickCallback
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import composables.ScheduleBottomContentLambda
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.veltenor.appointmentbooking.vw.ui.components.TelmeRen
import technology.veltenor.appointmentbooking.vw.ui.components.VerticalEdge

// Mode 0 draws the gradient-wrapped screen, any other mode the submit button column.
class ScheduleContentLambda(
    private val state: AppointmentScheduleViewState,
    private val strings: AppointmentBookingDatePickerStringsMSL,
    private val onSubmit: Function1<*, *>,
    private val mode: Int
) {
    @Composable
    fun Content() {
        // Every mode other than 0 takes the else branch, so the mode 1 instance built below draws
        // the button column and does not recurse.
        if (mode == 0) {
            TelmeRen(
                Modifier,
                verticalEdge = VerticalEdge.BOTTOM,
                bottomElement = {
                    ScheduleContentLambda(state, strings, onSubmit, 1).Content()
                }
            ) {
                // The content lambda's parameter is passed on unchanged, together with the same
                // strings, callback and state, and mode 15.
                ScheduleBottomContentLambda(strings, onSubmit, state, 15).invoke(it)
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two unnamed false arguments fill positional parameters of ButtonPrimary.
                // remember, keyed on onSubmit, keeps the same ClickCallback across recompositions
                // until the callback changes.
                ButtonPrimary(
                    buttonText = strings.submitTextButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s40),
                    isEnable = state.isButtonEnabled,
                    false,
                    false,
                    onClick = remember(onSubmit) { ClickCallback(onSubmit, 4) }
                )
                Spacer(modifier = Modifier.padding(bottom = s32))
            }
        }
    }
}
