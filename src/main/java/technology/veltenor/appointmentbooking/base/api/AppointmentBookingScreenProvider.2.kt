/*
 * Defines a set of composable screens for an appointment booking flow and previews that exercise
 * them. Each screen takes a view state, an action callback that receives a String and a step
 * callback. All but the router screen also take a strings bundle and an event callback. Every
 * screen has a default body that draws a centred placeholder, so an implementation overrides only
 * the screens it supports and the rest still render. Each preview builds a provider with no
 * overrides, fills a view state from sample data and calls one screen with no-op callbacks, so
 * every preview as written shows the placeholder.
 */
package technology.veltenor.appointmentbooking.base.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import java.util.Calendar

import technology.veltenor.appointmentbooking.base.common.format
import technology.cariad.appointmentbooking.base.preview.appointmentBookingNewRequestStringsMSL
import technology.cariad.appointmentbooking.base.preview.appointmentBookingNewRequestStringsSBO
import technology.cariad.appointmentbooking.base.preview.appointmentBookingSummaryStringsMSL
import technology.cariad.appointmentbooking.base.preview.appointmentBookingSummaryStringsSBO
import technology.cariad.appointmentbooking.base.preview.datePickerStringsMSL
import technology.cariad.appointmentbooking.base.preview.datePickerStringsSBO
import technology.veltenor.appointmentbooking.base.preview.slots
import technology.cariad.appointmentbooking.base.preview.selectableDefaultServices
import technology.cariad.appointmentbooking.base.preview.selectablePredictions
import technology.cariad.appointmentbooking.base.preview.selectableServices
import technology.cariad.appointmentbooking.base.preview.selectableWarnings
import technology.cariad.appointmentbooking.base.preview.selectedServices
import technology.cariad.appointmentbooking.base.preview.sboSelectedServices
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState

/**
 * Screens hold no state of their own: the caller passes state and callbacks in on every
 * recomposition. Any implementation may therefore be shared or recreated freely.
 */
interface AppointmentBookingScreenProvider {

    /**
     * Unlike the other screens this one gets no strings bundle, so an override has only the router
     * state to render from.
     */
    @Composable
    fun ModuleVersionRouterScreen(
        onAction: (String) -> Unit,
        state: ModuleVersionRouterViewState,
        onStep: (AppointmentStep) -> Unit,
    ) {
        // The default ignores every argument and never calls onStep or onAction, so the flow
        // cannot move on from a screen that is left on its default.
        EmptyContent()
    }

    /**
     * This schedule variant takes the date-picker strings bundle and its own state and event
     * types. The MSL schedule screen takes a separate set of these types.
     */
    @Composable
    fun SBOAppointmentScheduleScreen(
        sbo: AppointmentBookingDatePickerStringsSBO,
        onAction: (String) -> Unit,
        state: SBOAppointmentScheduleViewState,
        onEvent: (SBOAppointmentScheduleViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    /**
     * An override should report user input through onEvent and move to another screen through
     * onStep. The default does neither.
     */
    @Composable
    fun SBONewRequestScreen(
        sbo: AppointmentBookingNewRequestStringsSBO,
        onAction: (String) -> Unit,
        state: SBONewRequestViewState,
        onEvent: (SBONewRequestViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    /**
     * This screen is typed with the summary strings bundle, not a date-picker or new-request
     * bundle. Its preview passes the SBO summary strings to match.
     */
    @Composable
    fun GardeVanScreen(
        sbo: AppointmentBookingSummaryStringsSBO,
        onAction: (String) -> Unit,
        state: GardeVanViewState,
        onEvent: (GardeVanViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    @Composable
    fun MSLAppointmentScheduleScreen(
        msl: AppointmentBookingDatePickerStringsMSL,
        onAction: (String) -> Unit,
        state: AppointmentScheduleViewState,
        onEvent: (AppointmentScheduleViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    @Composable
    fun MSLNewRequestScreen(
        msl: AppointmentBookingNewRequestStringsMSL,
        onAction: (String) -> Unit,
        state: NewRequestViewState,
        onEvent: (NewRequestViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    /**
     * Summary state arrives with its fields already formatted, as the preview shows, so an
     * override only lays them out.
     */
    @Composable
    fun MSLSummaryScreen(
        msl: AppointmentBookingSummaryStringsMSL,
        onAction: (String) -> Unit,
        state: SummaryViewState,
        onEvent: (SummaryViewEvent) -> Unit,
        onStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }
}

// Placeholder for screens that a provider does not implement.
@Composable
private fun EmptyContent() {
    // fillMaxSize, combined with centred vertical arrangement and horizontal alignment, places the
    // text in the middle of whatever space the screen is given.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This literal is not taken from any strings bundle, so it appears untranslated in every
        // locale.
        Text(text = "NOT YET IMPLEMENTED")
    }
}

/**
 * showSystemUi draws the status and navigation bars around the screen on the named device profile,
 * so the layout can be checked at full-screen size.
 */
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun ModuleVersionRouterScreenPreview() {
    // The anonymous object overrides nothing, so every call below resolves to the interface
    // default. To preview a real screen, build the provider from an implementation that overrides
    // it.
    val provider = object : AppointmentBookingScreenProvider {}
    val state = ModuleVersionRouterViewState()
    provider.ModuleVersionRouterScreen(
        onAction = {},
        state = state,
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun NewRequestScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // The sample text is far shorter than maxLength, so the preview shows the field in its normal
    // state, not at the limit.
    val state = NewRequestViewState(
        selectableWarnings = selectableWarnings,
        selectablePredictions = selectablePredictions,
        selectableDefaultServices = selectableDefaultServices,
        value = TextFieldValue("Any message from user"),
        maxLength = 1500
    )
    provider.MSLNewRequestScreen(
        msl = appointmentBookingNewRequestStringsMSL,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SBONewRequestScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // This state lists all services as selectable and passes no default-services list, unlike the
    // MSL new-request state.
    val state =
        SBONewRequestViewState(
            selectableWarnings = selectableWarnings,
            selectablePredictions = selectablePredictions,
            allSelectableServices = selectableServices,
            value = TextFieldValue("Any message from user"),
        )
    provider.SBONewRequestScreen(
        sbo = appointmentBookingNewRequestStringsSBO,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun AppointmentScheduleScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // getInstance starts from the current moment. set changes only year, month and day, so the
    // time-of-day fields keep the wall-clock time and the millis differ slightly from one render
    // to the next.
    val calendar = Calendar.getInstance()
    // Calendar months are zero-based, so the middle argument picks the first month. Fixing the
    // date keeps the preview from moving with the current day.
    calendar.set(2025, 0, 1)
    // The first two positional arguments are the same instant, read once through Date.time and
    // once through timeInMillis. In the time list, index == 1 selects only the second entry. For
    // three times the flags are false, true, false, and with fewer than two times nothing is
    // selected.
    val state = AppointmentScheduleViewState(
        calendar.time.time,
        calendar.timeInMillis,
        14,
        listOf(
            7,
            1,
        ),
        ScheduleData.defaultScheduleData
            .times
            .mapIndexed { index, it ->
                SelectableTimeWrapper(
                    it,
                    it.formattedTime,
                    index == 1,
                )
            },
    )
    provider.MSLAppointmentScheduleScreen(
        msl = datePickerStringsMSL,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SBOAppointmentScheduleScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // loading is false, so the state describes loaded content. As in the MSL schedule preview,
    // only the second slot is marked as selected. Each slot's label comes from format applied to
    // its start with the pattern HH:mm.
    val state =
        SBOAppointmentScheduleViewState(
            loading = false,
            selectableDays = slots.mapIndexed { index, it ->
                SelectableTimeWrapper(
                    it,
                    format(it.start, "HH:mm"),
                    index == 1,
                )
            },
        )
    provider.SBOAppointmentScheduleScreen(
        sbo = datePickerStringsSBO,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SummaryScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // date is a ready-made display string, not a timestamp, so the summary state does no date
    // formatting of its own.
    val state =
        SummaryViewState(
            date = "30 November, 2024, 14:00 hrs",
            services = selectedServices,
            message = "I want to book an appointment. Please call me back!",
            submitText = "Send request",
        )
    provider.MSLSummaryScreen(
        msl = appointmentBookingSummaryStringsMSL,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}

@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun GardeVanScreenPreview() {
    val provider = object : AppointmentBookingScreenProvider {}
    // This mirrors the summary preview but uses the SBO sample services and its own message and
    // submit text.
    val state =
        GardeVanViewState(
            date = "30 November, 2024, 14:00 hrs",
            services = sboSelectedServices,
            message = "I want to book an SBO appointment. Please call me back ASAP!",
            submitText = "Send SBO request",
        )
    // Like every preview here, this call reaches the default body, so it renders the placeholder
    // and not a summary.
    provider.GardeVanScreen(
        sbo = appointmentBookingSummaryStringsSBO,
        onAction = {},
        state = state,
        onEvent = {},
        onStep = {},
    )
}
