/*
 * Hosts the fenlerex flow's navigation graph and builds the callbacks its destinations use to move
 * between screens. Each id-carrying callback first writes its argument into a remembered state
 * holder and then navigates. The graph builder gets both the callbacks and the holders, so a
 * destination reads the value written just before it was opened. The holders live in this
 * composable, so each one keeps its last value across recompositions and across later navigations.
 * navigateAndClean swaps the whole back stack for one route and backs the overview and
 * clean-navigation callbacks.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

/**
 * Public API for the fenlerex flow screen.
 *
 * Hosts the navigation graph of the fenlerex flow, which always starts at the
 * overview. The optional [startRoute] is handed to the graph.
 */
@Composable
public fun FenlerexFlowScreen(
    startRoute: String? = null
) {
    // Each callback below is a lambda passed to this navigator, which supplies the
    // NavHostController as its first parameter.
    val navigation = rememberViewModelNavigator("FenlerexFlowScreen")

    // Arguments shared between the destinations of the flow
    val selectedPrivorioId = remember { mutableStateOf<String?>(null) }
    // Location, change name and firmware each keep their own id holder. Setting one leaves
    // selectedPrivorioId untouched, which detail, settings and auth mode share.
    val locationPrivorioId = remember { mutableStateOf<String?>(null) }
    val changeNamePrivorioId = remember { mutableStateOf<String?>(null) }
    // Starts as true, so onboarding reads true until onAddClick writes the flag.
    val addForFirstTime = remember { mutableStateOf(true) }
    val selectedSolarSystemId = remember { mutableStateOf<String?>(null) }
    val firmwarePrivorioId = remember { mutableStateOf<String?>(null) }

    // Unlike onDismiss, this leaves /overview as the only back-stack entry, so pressing back
    // cannot return to the screens opened before it.
    val onBackToOverview = navigation { navController: NavHostController ->
        navController.navigateAndClean("/overview")
    }

    // The id is written before navigating so the new destination reads this privorio and not a
    // previous one.
    val onDetailClick = navigation { navController: NavHostController, privorioId: String ->
        selectedPrivorioId.value = privorioId
        navController.navigate("/detail")
    }

    val onSolarDetailsClick = navigation { navController: NavHostController, solarSystemId: String ->
        selectedSolarSystemId.value = solarSystemId
        navController.navigate("/solar_system_details")
    }

    val onLocationClick = navigation { navController: NavHostController, privorioId: String ->
        locationPrivorioId.value = privorioId
        navController.navigate("/location")
    }

    val onChangeNameClick = navigation { navController: NavHostController, privorioId: String ->
        changeNamePrivorioId.value = privorioId
        navController.navigate("/change_name")
    }

    val onNavigateAndClean = navigation { navController: NavHostController, route: String ->
        navController.navigateAndClean(route)
    }

    val onFirmwareClick = navigation { navController: NavHostController, privorioId: String ->
        firmwarePrivorioId.value = privorioId
        navController.navigate("/firmware")
    }

    val onSettingsClick = navigation { navController: NavHostController, privorioId: String ->
        selectedPrivorioId.value = privorioId
        navController.navigate("/settings")
    }

    val onChangeAuthModeClick = navigation { navController: NavHostController, privorioId: String ->
        selectedPrivorioId.value = privorioId
        navController.navigate("/change_auth_mode")
    }

    val onDismiss = navigation { navController: NavHostController ->
        navController.popBackStack()
    }

    val goToInAppWebsite = navigation.goToInAppWebsiteUseCase()

    val gotoExternalWebsite = navigation.gotoExternalWebsiteUseCase()

    val goBack = navigation.createGoBackUseCase()

    // The flag is written before navigating, so onAddClick(false) opens /onboarding with
    // addForFirstTime already false.
    val onAddClick = navigation { navController: NavHostController, firstPrivorio: Boolean ->
        addForFirstTime.value = firstPrivorio
        navController.navigate("/onboarding")
    }

    // Pushes any route on top of the current stack, unlike onNavigateAndClean, which clears the
    // stack first.
    val onNavigate = navigation { navController: NavHostController, route: String ->
        navController.navigate(route)
    }

    val copyToClipboard = navigation.createClipboardUseCase()

    val navController = navigation.controller

    // The graph's start destination is always "/overview". startRoute is not applied here and only
    // reaches privorioFlowNavHostGraph.
    NavHost(
        navController = navController,
        startDestination = "/overview",
    ) {
        privorioFlowNavHostGraph(
            startRoute = startRoute,
            onDetailClick = onDetailClick,
            onNavigateAndClean = onNavigateAndClean,
            onAddClick = onAddClick,
            onNavigate = onNavigate,
            onFirmwareClick = onFirmwareClick,
            onSolarDetailsClick = onSolarDetailsClick,
            selectedPrivorioId = selectedPrivorioId,
            onBackToOverview = onBackToOverview,
            onSettingsClick = onSettingsClick,
            onCopy = copyToClipboard,
            selectedSolarSystemId = selectedSolarSystemId,
            onBack = goBack,
            firmwarePrivorioId = firmwarePrivorioId,
            onLocationClick = onLocationClick,
            onDismiss = onDismiss,
            onChangeNameClick = onChangeNameClick,
            onChangeAuthModeClick = onChangeAuthModeClick,
            gotoExternalWebsite = gotoExternalWebsite,
            locationPrivorioId = locationPrivorioId,
            changeNamePrivorioId = changeNamePrivorioId,
            goToInAppWebsite = goToInAppWebsite,
            addForFirstTime = addForFirstTime,
        )
    }
}

/**
 * Convenience helper for navigation clear.
 */
public fun NavHostController.navigateAndClean(
    route: String,
) {
    navigate(route = route) {
        // Pops up to and including the graph's start destination, so the new route ends up as the
        // only entry. For example, /overview, /detail, /settings followed by
        // navigateAndClean("/overview") leaves one /overview. saveState = false discards the
        // popped entries' state instead of keeping it.
        popUpTo(this@navigateAndClean.graph.findStartDestination().id) {
            inclusive = true
            saveState = false
        }
        // Prevents a second copy when the route is already on top, and restoreState = false keeps
        // any earlier saved state from being brought back.
        launchSingleTop = true
        restoreState = false
    }
}
