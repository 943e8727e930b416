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

/**
 * Stateless singleton with no fields, so one instance can serve every caller. Each override
 * forwards its arguments unchanged and in the same order to the matching Volkswagen screen, adding
 * no logic of its own.
 */
object VolkswagenAppointmentBookingScreenProvider : AppointmentBookingScreenProvider {

    @Composable
    override fun MSLAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsMSL: AppointmentBookingDatePickerStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: AppointmentScheduleViewState,
        onEvent: (AppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        // Arguments are passed by position, so their order must track the callee's parameter list.
        // The lambdas have different types, which keeps an accidental swap of setAppBarTitle and
        // onFeatureStep from compiling.
        VolkswagenAppointmentScheduleScreen(
            appointmentBookingDatePickerStringsMSL,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    /**
     * The strings object comes from the caller rather than being looked up here, so the text shown
     * is whatever the caller supplies.
     */
    @Composable
    override fun MSLNewRequestScreen(
        appointmentBookingNewRequestStringsMSL: AppointmentBookingNewRequestStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: NewRequestViewState,
        onEvent: (NewRequestViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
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
        VolkswagenSummaryScreen(
            appointmentBookingSummaryStringsMSL,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    /**
     * Unlike the other screens, this one takes no strings object and no onEvent callback. Its only
     * way to report progress is onFeatureStep.
     */
    @Composable
    override fun ModuleVersionRouterScreen(
        setAppBarTitle: (String) -> Unit,
        viewState: ModuleVersionRouterViewState,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        VolkswagenModuleVersionRouterScreen(
            setAppBarTitle,
            viewState,
            onFeatureStep
        )
    }

    /**
     * The SBO screens mirror the MSL ones but use their own strings, state and event types. An MSL
     * state cannot be passed to an SBO screen by mistake.
     */
    @Composable
    override fun SBOAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsSBO: AppointmentBookingDatePickerStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: SBOAppointmentScheduleViewState,
        onEvent: (SBOAppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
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
        VolkswagenSBONewRequestScreen(
            appointmentBookingNewRequestStringsSBO,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }

    @Composable
    override fun GardeVanScreen(
        appointmentBookingSummaryStringsSBO: AppointmentBookingSummaryStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: GardeVanViewState,
        onEvent: (GardeVanViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit
    ) {
        VolkswagenGardeVanScreen(
            appointmentBookingSummaryStringsSBO,
            setAppBarTitle,
            viewState,
            onEvent,
            onFeatureStep
        )
    }
}
