/*
 * Builds the appointment scheduling screen in Compose. The entry composable sets the app bar title
 * and reports the schedule step once. It then hands off to a themed Scaffold whose content stacks
 * a header, a date picker, a divider and a time picker in one scrolling column. Data flows down
 * only from AppointmentScheduleViewState, and user choices flow back up only as
 * AppointmentScheduleViewEvent values through onEvent, so the screen keeps no selection state of
 * its own. A preview renders the inner screen with a sample state built from default schedule
 * data.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24

import java.util.Calendar

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentDatePicker
import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentTimePicker
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsMSL

@Composable
fun VolkswagenAppointmentScheduleScreen(
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsMSL,
    setAppBarTitle: (String) -> Unit,
    viewState: AppointmentScheduleViewState,
    onEvent: (AppointmentScheduleViewEvent) -> Unit,
    onFeatureStep: (AppointmentStep) -> Unit,
) {
    // stringResource is itself composable, so the title is resolved here during composition and
    // captured by the effect below, which runs in a coroutine where it could not be called.
    val title = stringResource(appointmentBookingDatePickerStrings.screenTitle)
    // Keyed on Unit, so the title is set and the step reported once when the screen enters
    // composition; recompositions with a new title or new callbacks do not run it again.
    LaunchedEffect(Unit) {
        setAppBarTitle(title)
        onFeatureStep(AppointmentStep.SCHEDULE)
    }
    AppointmentDateAndTimeScreen(appointmentBookingDatePickerStrings, viewState, onEvent)
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@PreviewLightDark
@Composable
fun Preview() {
    // Selected and initial times come from the same calendar instance, so both hold the same epoch
    // milliseconds.
    val calendar = Calendar.getInstance()
    calendar.set(2025, 0, 1)
    val viewState = AppointmentScheduleViewState(
        selectedDateTime = calendar.time.time,
        initialDateTime = calendar.timeInMillis,
        daysLimit = 14,
        disabledDays = listOf(7, 1),
        selectableTimes = ScheduleData.defaultScheduleData.times.mapIndexed { index, appointmentTime ->
            SelectableTimeWrapper(
                appointmentTime,
                appointmentTime.formattedTime,
                index == 1,
            )
        },
    )
    // The preview calls the inner screen directly, so no title or step callback runs, and events
    // go to a no-op lambda.
    AppointmentDateAndTimeScreen(
        datePickerStringsMSL,
        viewState,
        {},
    )
}

@Composable
internal fun AppointmentDateAndTimeScreen(
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsMSL,
    viewState: AppointmentScheduleViewState,
    onEvent: (AppointmentScheduleViewEvent) -> Unit,
) {
    // The theme wraps the Scaffold so that the VwdTheme colors and typography read in
    // BackgroundContent resolve inside it.
    VwdTheme {
        Scaffold { paddingValues ->
            BackgroundContent(
                paddingValues,
                appointmentBookingDatePickerStrings,
                viewState,
                onEvent,
            )
        }
    }
}

@Composable
internal fun BackgroundContent(
    paddingValues: PaddingValues,
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsMSL,
    viewState: AppointmentScheduleViewState,
    onEvent: (AppointmentScheduleViewEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // verticalScroll comes before padding, so the Scaffold insets apply to the scrolled content
    // and move with it rather than staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(s20))
        Text(
            text = appointmentBookingDatePickerStrings.screenHeader,
            modifier = Modifier.padding(horizontal = s20),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        Spacer(Modifier.height(s24))
        // with(viewState) lets the picker arguments read the state fields by their bare names;
        // daysLimit is passed through as minYear.
        with(viewState) {
            AppointmentDatePicker(
                modifier = Modifier,
                appointmentBookingDatePickerStrings = appointmentBookingDatePickerStrings,
                date = selectedDateTime,
                initialDate = initialDateTime,
                minYear = daysLimit,
                disabledWeekDays = disabledDays,
                onDateSelected = { date -> onEvent(AppointmentScheduleViewEvent.DateSelected(date)) },
            )
        }
        Spacer(Modifier.height(s16))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = s20),
            thickness = 1.dp,
            color = VwdTheme.semColors.linePrimary,
        )
        Spacer(Modifier.height(s16))
        Text(
            text = appointmentBookingDatePickerStrings.timeTitle,
            modifier = Modifier.padding(start = s20),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular,
        )

        Spacer(Modifier.height(s24))
        // The column's vertical scroll leaves child height unbounded, so heightIn gives the time
        // picker a finite maximum height.
        AppointmentTimePicker(
            modifier = Modifier.heightIn(max = 1000.dp),
            selectableTimesWithLabels = viewState.selectableTimes,
            onClick = { time -> onEvent(AppointmentScheduleViewEvent.TimeSelected(time)) },
        )
    }
}
