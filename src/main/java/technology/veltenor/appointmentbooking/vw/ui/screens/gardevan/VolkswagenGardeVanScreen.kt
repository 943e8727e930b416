/*
 * Shows the garde-van request summary through VolkswagenSummaryScreen instead of a layout of its
 * own. asMslStrings turns the strings into the summary's form. The GardeVanViewState is copied
 * field by field into a new SummaryViewState on each recomposition. Each SummaryViewEvent that
 * comes back is mapped to the GardeVanViewEvent of the same name before it reaches onEvent, while
 * setAppBarTitle and onFeatureStep pass through unchanged.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.gardevan

import androidx.compose.runtime.Composable
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.cariad.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreen
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentStep

/**
 * Entry screen for the SBO summary step. The SBO screens mirror the MSL ones, so this is the MSL
 * summary screen with the SBO texts, state and events.
 */
@Composable
fun VolkswagenGardeVanScreen(
    appointmentBookingSummaryStrings: AppointmentBookingSummaryStringsSBO,
    setAppBarTitle: (String) -> Unit,
    viewState: GardeVanViewState,
    onEvent: (GardeVanViewEvent) -> Unit,
    onFeatureStep: (step: AppointmentStep) -> Unit,
) {
    // The arguments are positional, so their order has to follow the summary screen's parameter
    // list.
    VolkswagenSummaryScreen(
        appointmentBookingSummaryStrings.asMslStrings(),
        setAppBarTitle,
        SummaryViewState(
            selectedDate = viewState.selectedDate,
            selectedServices = viewState.selectedServices.map {
                // Each service keeps only its title and subtitle, in the same list order.
                SummaryViewState.SelectedService(title = it.title, subtitle = it.subtitle)
            },
            yourMessage = viewState.yourMessage,
            errorOccurred = viewState.errorOccurred,
            isRequesting = viewState.isRequesting,
            buttonText = viewState.buttonText,
            iconResource = viewState.iconResource,
        ),
        { event ->
            onEvent(
                when (event) {
                    // This when is an expression with no else branch, so a new summary event type
                    // stops compilation until it is mapped here.
                    SummaryViewEvent.OnSendRequestTapped -> GardeVanViewEvent.OnSendRequestTapped
                    SummaryViewEvent.OnErrorDialogDismissed -> GardeVanViewEvent.OnErrorDialogDismissed
                }
            )
        },
        onFeatureStep,
    )
}
