/*
 * Maps each screen that the shared appointment booking module asks for to a Volkswagen composable
 * and adds previews that render every screen through that mapping. The singleton keeps no state.
 * Each override hands its arguments to one Volkswagen screen, unchanged and in the same order.
 * Those arguments are the strings bundle (where the screen takes one), the app bar title setter,
 * the view state, the event callback where present, and the step callback. The preview functions
 * call the provider rather than the screens directly, so they also test the forwarding. They use
 * sample view states and empty lambdas, so events and step changes raised in a preview are
 * dropped.
 */
package technology.veltenor.appointmentbooking.vw

import androidx.compose.runtime.Composable
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingScreenProvider
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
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
import technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule.VolkswagenAppointmentScheduleScreen
import technology.veltenor.appointmentbooking.vw.ui.screens.newrequest.VolkswagenNewRequestScreen
import technology.veltenor.appointmentbooking.vw.ui.screens.router.VolkswagenModuleVersionRouterScreen
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreen
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestScreen
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreen
import technology.cariad.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreen
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import java.util.Calendar
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsMSL
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsSBO
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsMSL
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsSBO
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingSummaryStringsMSL
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableDefaultServices
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableWarnings
import technology.veltenor.appointmentbooking.vw.ui.preview.selectablePredictions
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableServices
import technology.veltenor.appointmentbooking.vw.ui.preview.sboSelectedServices
import technology.veltenor.appointmentbooking.vw.ui.preview.selectedServices
import technology.cariad.appointmentbooking.vw.ui.preview.selectableDays
import technology.cariad.appointmentbooking.vw.ui.preview.selectableTimes

/**
 * Because it is an object, every caller shares one instance, and any number of callers can use it
 * since it holds no fields. Which screen appears for a given slot depends only on which method the
 * caller invokes, not on the view state.
 */
object VolkswagenAppointmentBookingScreenProvider : AppointmentBookingScreenProvider {

    /**
     * Draws the MSL date and time picker screen; the caller owns the view state and rebuilds it
     * when onEvent reports user input.
     */
    @Composable
    override fun MSLAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsMSL: AppointmentBookingDatePickerStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: AppointmentScheduleViewState,
        onEvent: (AppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Arguments are passed by position, so this order must match the parameter order of
        // VolkswagenAppointmentScheduleScreen whenever either signature changes.
        VolkswagenAppointmentScheduleScreen(
            appointmentBookingDatePickerStringsMSL,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    @Composable
    override fun MSLNewRequestScreen(
        appointmentBookingNewRequestStringsMSL: AppointmentBookingNewRequestStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: NewRequestViewState,
        onEvent: (NewRequestViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Forwards by position, so swapping parameters of matching type in the target, such as the
        // two callbacks, would still compile but route calls to the wrong one.
        VolkswagenNewRequestScreen(
            appointmentBookingNewRequestStringsMSL,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    @Composable
    override fun MSLSummaryScreen(
        appointmentBookingSummaryStringsMSL: AppointmentBookingSummaryStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: SummaryViewState,
        onEvent: (SummaryViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // The summary screen gets the caller's view state as is, so any text shown comes from that
        // state and the MSL strings bundle.
        VolkswagenSummaryScreen(
            appointmentBookingSummaryStringsMSL,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    /**
     * Unlike the other screens, this one takes no strings bundle and no event callback; it can
     * only set the title and report an AppointmentStep.
     */
    @Composable
    override fun ModuleVersionRouterScreen(
        setAppBarTitle: (String) -> Unit,
        viewState: ModuleVersionRouterViewState,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Three arguments forwarded by position in the same order they are received.
        VolkswagenModuleVersionRouterScreen(
            setAppBarTitle,
            viewState,
            onFeatureStep
        )
    }

    @Composable
    override fun SBOAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsSBO: AppointmentBookingDatePickerStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: SBOAppointmentScheduleViewState,
        onEvent: (SBOAppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Same pass-through as the MSL schedule screen, but typed to the SBO view state and event,
        // so the two cannot be mixed by callers.
        VolkswagenSBOAppointmentScheduleScreen(
            appointmentBookingDatePickerStringsSBO,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    @Composable
    override fun SBONewRequestScreen(
        appointmentBookingNewRequestStringsSBO: AppointmentBookingNewRequestStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: SBONewRequestViewState,
        onEvent: (SBONewRequestViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Forwards the SBO strings, title setter, view state and both callbacks by position.
        VolkswagenSBONewRequestScreen(
            appointmentBookingNewRequestStringsSBO,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    /**
     * Takes the SBO summary strings bundle rather than a GardeVan-specific one, so text edits for
     * this screen go into AppointmentBookingSummaryStringsSBO.
     */
    @Composable
    override fun GardeVanScreen(
        appointmentBookingSummaryStringsSBO: AppointmentBookingSummaryStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: GardeVanViewState,
        onEvent: (GardeVanViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Pass-through to the Volkswagen GardeVan screen with arguments in received order.
        VolkswagenGardeVanScreen(
            appointmentBookingSummaryStringsSBO,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }
}

/**
 * Renders on a Pixel 7 Pro frame with system bars shown; all three callbacks are empty, so nothing
 * reacts to taps.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderModuleVersionRouterScreenPreview() {
    // Uses the router view state's constructor defaults, so the preview shows whatever those
    // defaults produce.
    VolkswagenAppointmentBookingScreenProvider.ModuleVersionRouterScreen(
        {},
        ModuleVersionRouterViewState(),
        {},
    )
}

/**
 * Fills the SBO schedule with the shared sample days and times from the preview package.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderSBOAppointmentSchedulePreview() {
    // The view state is built from positional arguments, so false, selectableDays and
    // selectableTimes must stay in the order of the SBOAppointmentScheduleViewState constructor.
    VolkswagenAppointmentBookingScreenProvider.SBOAppointmentScheduleScreen(
        datePickerStringsSBO,
        {},
        SBOAppointmentScheduleViewState(
            false,
            selectableDays,
            selectableTimes,
        ),
        {},
        {},
    )
}

/**
 * Passes no days or times, so the screen draws from SBOAppointmentScheduleViewState's default
 * values alone.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ProviderSBOAppointmentScheduleErrorPreview() {
    // Identical to the preview above except for the empty view state, which lets the two renders
    // be compared side by side.
    VolkswagenAppointmentBookingScreenProvider.SBOAppointmentScheduleScreen(
        datePickerStringsSBO,
        {},
        SBOAppointmentScheduleViewState(),
        {},
        {},
    )
}

/**
 * Builds a full MSL schedule state by hand, including a fourteen-day limit, instead of using
 * shared sample data.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderAppointmentSchedulePreview() {
    // getInstance starts from the current moment in the default time zone.
    val calendar = Calendar.getInstance()
    // Only year, month and day are set; hour, minute, second and millisecond keep the current
    // clock values, so the instant changes each time the preview is rendered.
    calendar.set(2025, Calendar.JANUARY, 1)

    // These two integers are passed unchanged as disabledDays.
    val days = listOf(7, 1)
    // Each default time becomes a wrapper labelled by its formattedTime. If the default list has
    // fewer than two entries, no wrapper is marked selected.
    val defaultTimes = ScheduleData.defaultScheduleData.times
    // The second time slot is shown as selected
    val times = defaultTimes.mapIndexed { index, time ->
        SelectableTimeWrapper(
            item = time,
            label = time.formattedTime,
            isSelected = index == 1,
        )
    }

    // selectedDateTime and initialDateTime come from the same Calendar, so both hold the same instant;
    // Date.getTime() equals Calendar.timeInMillis.
    val appointmentScheduleViewState = AppointmentScheduleViewState(
        selectedDateTime = calendar.time.time,
        initialDateTime = calendar.timeInMillis,
        daysLimit = 14,
        disabledDays = days,
        selectableTimes = times,
    )

    // Passes the hand-built state with the MSL date picker strings and empty callbacks.
    VolkswagenAppointmentBookingScreenProvider.MSLAppointmentScheduleScreen(
        datePickerStringsMSL,
        {},
        appointmentScheduleViewState,
        {},
        {},
    )
}

/**
 * Shows the MSL summary with a fixed date text, the sample selected services and a fixed message.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderSummaryScreenPreview() {
    // The first three SummaryViewState fields are positional and only buttonText is named, so
    // reordering the constructor's leading parameters would silently swap these strings.
    VolkswagenAppointmentBookingScreenProvider.MSLSummaryScreen(
        appointmentBookingSummaryStringsMSL,
        {},
        SummaryViewState(
            "30 November, 2024, 14:00 hrs",
            selectedServices,
            "I want to book an appointment. Please call me back!",
            buttonText = "Send request",
        ),
        {},
        {},
    )
}

/**
 * Mirrors the summary preview with SBO strings, SBO sample services and different fixed texts.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderGardeVanScreenPreview() {
    // Like SummaryViewState above, the leading three arguments are positional and buttonText is
    // named.
    VolkswagenAppointmentBookingScreenProvider.GardeVanScreen(
        appointmentBookingSummaryStringsSBO,
        {},
        GardeVanViewState(
            "01 December, 2024, 10:00 hrs",
            sboSelectedServices,
            "I need to book an SBO appointment. Please call me back ASAP!",
            buttonText = "Confirm SBO Request",
        ),
        {},
        {},
    )
}

/**
 * Fills warnings, predictions and default services from shared samples and seeds the message
 * field.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderNewRequestScreenPreview() {
    // TextFieldValue built from text alone places the cursor at the start of that text.
    VolkswagenAppointmentBookingScreenProvider.MSLNewRequestScreen(
        appointmentBookingNewRequestStringsMSL,
        {},
        NewRequestViewState(
            selectableWarnings = selectableWarnings,
            selectablePredictions = selectablePredictions,
            selectableDefaultServices = selectableDefaultServices,
            inputText = TextFieldValue("Any message from user"),
        ),
        {},
        {},
    )
}

/**
 * Reuses the same warnings and predictions samples as the MSL new request preview.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun ScreenProviderSBONewRequestScreenPreview() {
    // Unlike the MSL variant, this passes selectableServices instead of selectableDefaultServices.
    VolkswagenAppointmentBookingScreenProvider.SBONewRequestScreen(
        appointmentBookingNewRequestStringsSBO,
        {},
        SBONewRequestViewState(
            selectableWarnings = selectableWarnings,
            selectablePredictions = selectablePredictions,
            selectableServices = selectableServices,
            inputText = TextFieldValue("Any message from user for SBO"),
        ),
        {},
        {},
    )
}
