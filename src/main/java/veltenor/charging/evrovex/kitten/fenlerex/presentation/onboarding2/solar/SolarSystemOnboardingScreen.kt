package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.common.presentation.LocalLokator
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

@Composable
fun SolarSystemOnboardingScreen(
    goToOverview: () -> Unit,
    chargingLocation: Location,
) {
    // Previews run in inspection mode, where there is no Lokator. Null here makes the factory
    // below fall back to reflection.
    val lokator: Lokator? = if (LocalInspectionMode.current) null else LocalLokator.current

    // Without a Lokator (preview mode) the view model is built through its no-arg constructor
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            if (lokator != null) {
                @Suppress("UNCHECKED_CAST")
                return lokator.provideSolarSystemOnboardingViewModel(chargingLocation) as VM
            }
            // This needs a public no-arg constructor. Any reflective failure is rethrown as
            // IllegalStateException, keeping only the original message.
            return try {
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: Exception) {
                throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
            }
        }
    }
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without a default factory get empty extras instead of failing.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // With a null key the view model is stored under the default key for its class. It therefore
    // lives as long as this store owner.
    val solarSystemOnboardingViewModel = viewModel(
        modelClass = SolarSystemOnboardingViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = factory,
        extras = extras
    )

    val state = solarSystemOnboardingViewModel.uiState.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so this starts once per composition. repeatOnLifecycle cancels the collection
    // below STARTED and restarts it on return, so navigate is never called while stopped.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            solarSystemOnboardingViewModel.navigationEvent.collect { event ->
                when (event) {
                    is SolarSystemOnboardingNavigationEvent.To -> navController.navigate(event.navRoute.name)
                    SolarSystemOnboardingNavigationEvent.Back -> navController.popBackStack()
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
        // The header is hidden while the submission reports an error.
        if (state.value.pvInstallationSubmissionState.error == null)
            ui.SolarSystemOnboardingHeader(
                state = state.value,
                onEvent = solarSystemOnboardingViewModel::onUiEvent
            )

        SolarSystemOnboardingNavHost(
            uiState = state.value,
            navController = navController,
            onRouteChanged = solarSystemOnboardingViewModel::onRouteChanged,
            onUiEvent = solarSystemOnboardingViewModel::onUiEvent
        )

        if (state.value.showBottomSheet) {
            ui.SolarSystemQuitSetupBottomSheet(
                onQuitConfirmed = { solarSystemOnboardingViewModel.quitOnboarding() },
                dismissSheet = { solarSystemOnboardingViewModel.dismissSheet() }
            )
        }
    }
}

@Composable
fun SolarSystemOnboardingNavHost(
    uiState: SolarSystemOnboardingUiState,
    navController: NavHostController,
    onRouteChanged: (OnboardingNavigationRoute) -> Unit,
    onUiEvent: (SolarSystemOnboardingUiEvent) -> Unit,
) {
    val currentPage = navController.currentBackStackEntryAsState().value
    val currentRoute = currentPage?.destination?.route

    // Reruns on every route change. A null route, as before the graph is set, reports
    // INFORMATION_SCREEN, which is the start destination.
    LaunchedEffect(
        key1 = currentRoute,
        block = {
            onRouteChanged(
                currentRoute?.let { mapToNavRoute(it) }
                        ?: OnboardingNavigationRoute.INFORMATION_SCREEN
            )
        }
    )

    // Destinations are registered by enum name. navigate(event.navRoute.name) resolves only for
    // these four.
    NavHost(
        navController = navController,
        startDestination = OnboardingNavigationRoute.INFORMATION_SCREEN.name,
    ) {
        composable(route = OnboardingNavigationRoute.INFORMATION_SCREEN.name) {
            SolarSystemOnboardingInfoScreen(
                onNavigationEvent = { event ->
                    onUiEvent(SolarSystemOnboardingUiEvent.OnNavigate(event))
                }
            )
        }
        composable(route = OnboardingNavigationRoute.ENTER_CAPACITY_SCREEN.name) {
            // Both input screens share one global debounce object. A tap on either within 250 ms
            // of an accepted tap, on either screen, is refused.
            SolarCapacityScreen(
                canNavigate = NavigationDebounceManager::canNavigate,
                uiState = uiState,
                onUiEvent = onUiEvent,
            )
        }
        composable(route = OnboardingNavigationRoute.ENTER_ANGLE_SCREEN.name) {
            TiltAndAzimuthScreen(
                canNavigate = NavigationDebounceManager::canNavigate,
                defaultAzimuth = uiState.pvInstallation.azimuth,
                initialTilt = uiState.pvInstallation.tilt?.toInt(),
                isLoading = uiState.pvInstallationSubmissionState.loading,
                onUiEvent = onUiEvent,
            )
        }
        composable(route = OnboardingNavigationRoute.ONBOARDING_FINISHED_SCREEN.name) {
            EstimatedSavingsScreen(
                uiState = uiState,
                onUiEvent = onUiEvent,
            )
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
