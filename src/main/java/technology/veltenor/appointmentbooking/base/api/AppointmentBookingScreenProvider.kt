/*
 * Declares one composable entry point per appointment-booking screen: MSL schedule, new-request
 * and summary screens, SBO schedule and new-request screens, a module-version router and a
 * GardeVan screen. Every function has a default body that calls EmptyContent, which draws nothing,
 * so an implementation overrides only the screens it supports and the others render blank. Each
 * screen receives its view state and callbacks: setAppBarTitle takes title text, onEvent reports
 * actions typed to that screen's event class, and onFeatureStep hands the flow an AppointmentStep.
 * Each function returns Unit, so strings and state come in as parameters and anything a screen
 * produces leaves only through these callbacks.
 */
package technology.veltenor.appointmentbooking.base.api

import androidx.compose.runtime.Composable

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
 * Because every member has a body, an empty implementation compiles, and a screen that was never
 * overridden cannot be told apart from one that renders nothing.
 */
interface AppointmentBookingScreenProvider {

    @Composable
    fun MSLAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsMSL: AppointmentBookingDatePickerStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: AppointmentScheduleViewState,
        onEvent: (AppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        // Default body: renders no UI, so implementations need not supply this screen.
        EmptyContent()
    }

    @Composable
    fun MSLNewRequestScreen(
        appointmentBookingNewRequestStringsMSL: AppointmentBookingNewRequestStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: NewRequestViewState,
        onEvent: (NewRequestViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    @Composable
    fun MSLSummaryScreen(
        appointmentBookingSummaryStringsMSL: AppointmentBookingSummaryStringsMSL,
        setAppBarTitle: (String) -> Unit,
        viewState: SummaryViewState,
        onEvent: (SummaryViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    /**
     * Unlike the other screens, this one takes no strings object and no onEvent, so its only
     * outputs are the app-bar title and onFeatureStep.
     */
    @Composable
    fun ModuleVersionRouterScreen(
        setAppBarTitle: (String) -> Unit,
        viewState: ModuleVersionRouterViewState,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    @Composable
    fun SBOAppointmentScheduleScreen(
        appointmentBookingDatePickerStringsSBO: AppointmentBookingDatePickerStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: SBOAppointmentScheduleViewState,
        onEvent: (SBOAppointmentScheduleViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    @Composable
    fun SBONewRequestScreen(
        appointmentBookingNewRequestStringsSBO: AppointmentBookingNewRequestStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: SBONewRequestViewState,
        onEvent: (SBONewRequestViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

    /**
     * Takes AppointmentBookingSummaryStringsSBO rather than a string set of its own, so its texts
     * come from the SBO summary set.
     */
    @Composable
    fun GardeVanScreen(
        appointmentBookingSummaryStringsSBO: AppointmentBookingSummaryStringsSBO,
        setAppBarTitle: (String) -> Unit,
        viewState: GardeVanViewState,
        onEvent: (GardeVanViewEvent) -> Unit,
        onFeatureStep: (AppointmentStep) -> Unit,
    ) {
        EmptyContent()
    }

}

// Placeholder content shown by the default screen implementations.
@Composable
private fun EmptyContent() {
}
