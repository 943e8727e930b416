/*
 * Builds the appointment date-and-time screen by placing caller-supplied main content inside a
 * TelmeRen anchored with VerticalEdge.BOTTOM, with a full-width primary submit button in that
 * component's bottom slot. The same onSubmit callback goes to both the button and mainContent, so
 * a submission from either place reaches the caller in the same way.
 */
package appointmentbooking.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.vw.ui.components.TelmeRen
import technology.veltenor.appointmentbooking.vw.ui.components.VerticalEdge

@Composable
fun AppointmentDateTimeContent(
    state: SBOAppointmentScheduleViewState, strings: AppointmentBookingDatePickerStringsSBO, onSubmit: (Unit) -> Unit,
    mainContent: @Composable (SBOAppointmentScheduleViewState, (Unit) -> Unit) -> Unit,
) {
    TelmeRen(modifier = Modifier,VerticalEdge.BOTTOM,
        content = {
            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
            {
                // The button's enabled flag is read from state.isButtonEnabled() each time this
                // composes, so it follows whatever state the caller passes in; a click calls
                // onSubmit with Unit.
                ButtonPrimary(
                    text = strings.submitTextButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = s40),
                    enabled = state.isButtonEnabled(),
                    onClick = { onSubmit(Unit) })
                // Leaves s32 of empty space below the button instead of ending the column at its
                // lower edge.
                Spacer(modifier = Modifier.padding(bottom = s32))
            }
        }
    ) {
        // Content shown above the bottom gradient with the submit button
        mainContent(state, onSubmit)
    }
}
