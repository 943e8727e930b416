/*
 * Runs the solar-system onboarding flow in Compose, with the view model owning the UI state and a
 * nested NavHost showing one step screen per route. State flows down to the header, the step
 * screens and the quit sheet, and user actions flow back up through onUiEvent. The view model's
 * To, Back and Quit events drive the local NavController. Each route change that results is
 * reported back through onRouteChanged, so the view model is told which step is showing.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.SolarSystemEnterAngleScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SolarSystemSetAzimuthScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.SolarSystemEnterCapacityScreen
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun SolarSystemOnboardingScreen(
    goToOverview: () -> Unit,
    chargingLocation: Location,
) {
    // Built as the merged wiring builds it (app/auth/coroutines/DefinitionLambda 3): the charging
    // location and the Lokator's Fenlerex bridge posting the PV installation.
    val solarSystemOnboardingViewModel: SolarSystemOnboardingViewModel = sdkViewModel { lokator ->
        SolarSystemOnboardingViewModel(
            chargingLocation,
            postSolarSystemUseCase = lokator.get<FenlerexBffBridge>()::postPvInstallation,
        )
    }

    // Every read goes through state.value, so any new state emitted by the view model recomposes
    // the header, the host and the sheet together.
    val state = solarSystemOnboardingViewModel.uiState.collectAsStateWithLifecycle()
    // This controller is shared by the event collector and the NavHost below, so navigate and
    // popBackStack act on the same back stack that the host renders.
    val navController = rememberNavController()
    // The owner's lifecycle decides when navigation events are collected.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, the effect starts once while this composable stays in composition.
    // repeatOnLifecycle cancels the collection whenever the lifecycle drops below STARTED and
    // restarts it on return, so navigate is never called while the screen is stopped.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            solarSystemOnboardingViewModel.navigationEvents.collect { event ->
                when (event) {
                    is SolarSystemOnboardingNavigationEvent.To -> navController.navigate(event.navRoute.name)
                    // Pops only this nested controller's stack, not the caller's navigation; the
                    // Boolean result of popBackStack is ignored.
                    SolarSystemOnboardingNavigationEvent.Back -> navController.popBackStack()
                    // Quitting leaves through the caller's callback and never touches the local
                    // controller.
                    SolarSystemOnboardingNavigationEvent.QuitOnboardingFlow -> goToOverview()
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whenever the submission state carries an error, the header is left out.
        if (state.value.pvInstallationSubmissionState.error == null)
            ui.SolarSystemOnboardingHeader(
                state = state.value,
                onEvent = solarSystemOnboardingViewModel::onUiEvent
            )

        // The host receives the whole UI state, and each destination reads only the fields it
        // needs from it.
        SolarSystemOnboardingNavHost(
            uiState = state.value,
            navController = navController,
            onRouteChanged = solarSystemOnboardingViewModel::onRouteChanged,
            onUiEvent = solarSystemOnboardingViewModel::onUiEvent
        )

        if (state.value.showBottomSheet) {
            // A quit click while the sheet shows ends the flow (the view model's OnQuitClicked);
            // dismissing hides the sheet.
            ui.SolarSystemQuitSetupBottomSheet(
                onConfirm = { solarSystemOnboardingViewModel.onUiEvent(SolarSystemOnboardingUiEvent.OnQuitClicked) },
                onDismiss = { solarSystemOnboardingViewModel.hideBottomSheet() }
            )
        }
    }
}

/**
 * Connects the back stack to the view model by turning the current route string back into the
 * enum, and renders whichever step is current.
 */
@Composable
fun SolarSystemOnboardingNavHost(
    uiState: SolarSystemOnboardingUiState,
    navController: NavHostController,
    onRouteChanged: (OnboardingNavigationRoute) -> Unit,
    onUiEvent: (SolarSystemOnboardingUiEvent) -> Unit,
) {
    // Reading the back-stack entry as State recomposes this function on every navigation; before
    // any entry exists the value is null, so the route is null too.
    val currentPage = navController.currentBackStackEntryAsState().value
    val currentRoute = currentPage?.destination?.route

    // Keyed on the route string, so onRouteChanged fires once per distinct route, not on every
    // recomposition. A null route is reported as INFORMATION_SCREEN, the start destination. For
    // example, navigating to SET_AZIMUTH_SCREEN reports SET_AZIMUTH_SCREEN exactly once.
    LaunchedEffect(
        key1 = currentRoute,
        block = {
            onRouteChanged(
                currentRoute?.let { mapToNavRoute(it) }
                        ?: OnboardingNavigationRoute.INFORMATION_SCREEN
            )
        }
    )

    // Destinations are registered by enum name, one per route (the tree's step screens).
    NavHost(
        navController = navController,
        startDestination = OnboardingNavigationRoute.INFORMATION_SCREEN.name,
    ) {
        // Routes are the enum names, the same strings that To events navigate to and that
        // mapToNavRoute parses back.
        composable(route = OnboardingNavigationRoute.INFORMATION_SCREEN.name) {
            ui.SolarSystemInformationUi(onEvent = onUiEvent)
        }
        composable(route = OnboardingNavigationRoute.CHARGING_LOCATION_SCREEN.name) {
            ui.SolarSystemChargingLocation(state = uiState, onEvent = onUiEvent)
        }
        composable(route = OnboardingNavigationRoute.ENTER_CAPACITY_SCREEN.name) {
            // The capacity, azimuth and angle steps each receive only their own field of the draft
            // pvInstallation, and they report edits back through onUiEvent.
            SolarSystemEnterCapacityScreen(
                capacity = uiState.pvInstallation.capacityKwp,
                event = onUiEvent,
            )
        }
        composable(route = OnboardingNavigationRoute.SET_AZIMUTH_SCREEN.name) {
            SolarSystemSetAzimuthScreen(
                azimuth = uiState.pvInstallation.azimuth,
                event = onUiEvent,
            )
        }
        composable(route = OnboardingNavigationRoute.ENTER_ANGLE_SCREEN.name) {
            // Only the angle step receives pvInstallationSubmissionState, the same state whose
            // error hides the header.
            SolarSystemEnterAngleScreen(
                angle = uiState.pvInstallation.tilt,
                pvInstallationSubmissionState = uiState.pvInstallationSubmissionState,
                event = onUiEvent,
            )
        }
        // The finished route has no case of its own in mapToNavRoute; it is reached through that
        // function's else branch.
        composable(route = OnboardingNavigationRoute.ONBOARDING_FINISHED_SCREEN.name) {
            ui.SolarSystemOnboardingFinishedScreen(onEvent = onUiEvent)
        }
    }
}

// Unknown routes fall back to the finished screen
private fun mapToNavRoute(route: String): OnboardingNavigationRoute =
    when (route) {
        "CHARGING_LOCATION_SCREEN" -> OnboardingNavigationRoute.CHARGING_LOCATION_SCREEN
        "ENTER_CAPACITY_SCREEN" -> OnboardingNavigationRoute.ENTER_CAPACITY_SCREEN
        "ENTER_ANGLE_SCREEN" -> OnboardingNavigationRoute.ENTER_ANGLE_SCREEN
        "SET_AZIMUTH_SCREEN" -> OnboardingNavigationRoute.SET_AZIMUTH_SCREEN
        "INFORMATION_SCREEN" -> OnboardingNavigationRoute.INFORMATION_SCREEN
        else -> OnboardingNavigationRoute.ONBOARDING_FINISHED_SCREEN
    }
