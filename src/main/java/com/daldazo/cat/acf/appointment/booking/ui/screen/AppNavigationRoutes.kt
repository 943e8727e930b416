package com.daldazo.cat.acf.appointment.booking.ui.screen

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.daldazo.domain.models.vehicle.ModGeneration
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.UiDependencies
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingEntryPoint

/**
 * The appointment booking nav graph: hands the view state's vehicle, backend and strings to the
 * VW appointment booking module, which registers its routes on this builder (the body the merged
 * app.compose.lambdas.DispatchingLambda case 26 holds). Only composed once the state is valid.
 */
internal fun appNavigationRoutes(
    viewState: AppointmentBookingViewState,
    navHostController: NavHostController,
    onTitleChange: (title: String) -> Unit,
    onFeatureEvent: (AppointmentStep) -> Unit,
): NavGraphBuilder.() -> Unit = {
    val dataDependencies = DataDependencies(
        { viewState.vin.orEmpty() },
        viewState.bffBaseUrl!!,
        viewState.httpClient!!,
        viewState.languageTag,
        viewState.modGeneration == ModGeneration.MOD4,
    )
    val uiDependencies = UiDependencies(
        this,
        navHostController,
        viewState.moduleVersion,
        viewState.appointmentBookingStrings!!,
        onTitleChange,
        onFeatureEvent,
    )
    VolkswagenAppointmentBookingEntryPoint.initialize(dataDependencies, uiDependencies)
}
