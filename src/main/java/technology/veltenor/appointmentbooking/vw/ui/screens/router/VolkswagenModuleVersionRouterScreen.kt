/*
 * Shows a routing screen that, once it first enters composition, sets the app bar title and sends
 * the flow straight to the Login step. While the view state reports loading it shows a full-screen
 * loading view; otherwise it draws nothing. Two previews show the idle and loading states.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewState
import technology.cariad.appointmentbooking.vw.ui.components.FullScreenLoading

@Composable
fun VolkswagenModuleVersionRouterScreen(
    setAppBarTitle: (String) -> Unit,
    viewState: ModuleVersionRouterViewState,
    onFeatureStep: (AppointmentStep) -> Unit
) {
    // Keyed on Unit, so this runs once per entry into composition and not again when viewState
    // changes.
    LaunchedEffect(
        Unit,
        {
            setAppBarTitle("Book A Test Drive")
            onFeatureStep(AppointmentStep.Login)
        }
    )

    // With isLoading false the screen has no content.
    if (viewState.isLoading) FullScreenLoading()
}

@Composable
@Preview(
    showSystemUi = true,
    device = Devices.PIXEL_7_PRO
)
/**
 * Passes no-op callbacks; false renders the empty state.
 */
fun VolkswagenModuleVersionRouterScreenPreview() {
    VolkswagenModuleVersionRouterScreen(
        {}, ModuleVersionRouterViewState(false)
    ) {}
}

@Composable
@Preview(
    showSystemUi = true,
    device = Devices.PIXEL_7_PRO
)
/**
 * True renders the loading view.
 */
fun VolkswagenModuleVersionRouterScreenLoadingPreview() {
    VolkswagenModuleVersionRouterScreen(
        {}, ModuleVersionRouterViewState(true)
    ) {}
}
