/*
 * Renders the date-and-time step of an appointment booking flow with Jetpack Compose. The public
 * screen chooses one of three views from the view state: a full-screen loading view, a full-screen
 * error with a retry button, or the scheduling content. The scheduling content places a Scaffold
 * inside the theme and lays out a scrollable column with a day picker above a time picker. Day
 * taps, time taps and retries go back to the caller only as view events through onEvent. When the
 * screen first enters composition, it sets the app bar title and reports the current booking step.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s32

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentDayPicker
import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentTimePicker
import technology.cariad.appointmentbooking.vw.ui.components.FullScreenError
import technology.cariad.appointmentbooking.vw.ui.components.FullScreenLoading
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsSBO
import technology.cariad.appointmentbooking.vw.ui.preview.selectableDays
import technology.cariad.appointmentbooking.vw.ui.preview.selectableTimes

@Composable
fun VolkswagenSBOAppointmentScheduleScreen(
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsSBO,
    setAppBarTitle: (title: String) -> Unit,
    viewState: SBOAppointmentScheduleViewState,
    onEvent: (SBOAppointmentScheduleViewEvent) -> Unit,
    onFeatureStep: (step: AppointmentStep) -> Unit
) {
    // stringResource is a composable call, so it is resolved here rather than inside the effect's
    // coroutine, and the effect captures the resulting string.
    val screenTitle = stringResource(appointmentBookingDatePickerStrings.screenTitle)

    // Keyed on Unit, so this runs once when the screen enters composition and is not rerun on
    // recomposition or when the view state changes.
    LaunchedEffect(Unit) {
        setAppBarTitle(screenTitle)
        onFeatureStep(AppointmentStep.AppointmentDateTime)
    }

    when {
        // Branch order matters: if isLoading and showError are both true, the loading view wins,
        // and the schedule appears only when both are false.
        viewState.isLoading -> FullScreenLoading()
        // Retrying only emits TryAgainButtonTapped; any reload is done by whoever handles the
        // event.
        viewState.showError -> FullScreenError(
            title = appointmentBookingDatePickerStrings.errorMessageTitle,
            description = appointmentBookingDatePickerStrings.errorMessageDescription,
            errorButtonText = appointmentBookingDatePickerStrings.errorTextButton,
            onTryAgain = { onEvent(SBOAppointmentScheduleViewEvent.TryAgainButtonTapped) }
        )

        else -> SBOAppointmentDateAndTimeScreen(appointmentBookingDatePickerStrings, viewState, onEvent)
    }
}

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
@Composable
fun Preview() {
    // Calls the private date-and-time screen directly, so the preview skips the loading and error
    // branches and the title effect; sample days and times fill the state, and the trailing empty
    // lambda drops every event.
    SBOAppointmentDateAndTimeScreen(
        appointmentBookingDatePickerStrings = datePickerStringsSBO,
        state = SBOAppointmentScheduleViewState(
            selectableDays = selectableDays,
            selectableTimes = selectableTimes
        )
    ) {}
}

@Composable
internal fun BackgroundContent(
    padding: PaddingValues,
    state: SBOAppointmentScheduleViewState,
    onEvent: (SBOAppointmentScheduleViewEvent) -> Unit
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState: ScrollState = rememberScrollState()
    // The padding comes after verticalScroll, so the Scaffold padding is applied inside the
    // scrolling area and scrolls with the content.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .padding(padding)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Content(
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
private fun Content(
    state: SBOAppointmentScheduleViewState,
    onEvent: (SBOAppointmentScheduleViewEvent) -> Unit
) {
    Spacer(modifier = Modifier.height(s32))

    // Shows state.selectableDays and wraps each tapped day in DaySelected before passing it up.
    AppointmentDayPicker(
        days = state.selectableDays,
        onDaySelected = { onEvent(SBOAppointmentScheduleViewEvent.DaySelected(it)) }
    )
    Spacer(modifier = Modifier.height(s32))
    // Gives the time picker a finite upper height, because the enclosing verticalScroll column
    // measures its children with unbounded height.
    AppointmentTimePicker(
        modifier = Modifier.heightIn(max = 1000.dp),
        selectableTimesWithLabels = state.selectableTimes,
        onClick = { onEvent(SBOAppointmentScheduleViewEvent.TimeSelected(it)) }
    )
}

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
@Composable
fun ErrorPreview() {
    // Previews only the error view, with the sample SBO strings and a retry action that does
    // nothing.
    val errorMessageTitle = datePickerStringsSBO.errorMessageTitle
    val errorMessageDescription = datePickerStringsSBO.errorMessageDescription
    val errorTextButton = datePickerStringsSBO.errorTextButton

    FullScreenError(
        title = errorMessageTitle,
        description = errorMessageDescription,
        errorButtonText = errorTextButton,
        onTryAgain = {}
    )
}

@Composable
private fun SBOAppointmentDateAndTimeScreen(
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsSBO,
    state: SBOAppointmentScheduleViewState,
    onEvent: (SBOAppointmentScheduleViewEvent) -> Unit
) {
    // The theme wraps only this scheduling view; the loading and error views in the main screen
    // are composed outside this call.
    VwdTheme {
        // The Scaffold's content padding is handed to BackgroundContent, which applies it inside
        // its scroll modifier.
        Scaffold { padding ->
            BackgroundContent(
                padding = padding,
                state = state,
                onEvent = onEvent
            )
        }
    }
}
