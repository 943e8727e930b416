/*
 * Registers the home charging destinations on a NavGraphBuilder and leaves every navigation call
 * to the caller's callbacks. The selected station ids arrive as MutableStates owned by the caller.
 * The objects one screen hands to the next are held in states created inside this call. A source
 * screen stores its hand-over value first and then calls its navigation callback, and the
 * destination reads that value when it composes. When the value is null, the destination composes
 * nothing.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewScreen as FenlerexOverviewScreenV1
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailScreen as PrivoRioDetailScreenV1

/**
 * The home charging routes of [FenlerexFlowScreen]. "/overview" shows the location overview of
 * [startRoute] (a location id) when one is given, else the plain overview; "/detail" likewise the
 * detail2 screen or the plain one (as the merged app/feedback/ScreenContentLambda 2 picks them). The ids the flow keeps
 * pick the privorio of "/detail", "/settings", "/location", "/change_name", "/firmware" and
 * "/change_auth_mode"; the statuses and objects the screens hand over (name and auth mode status,
 * solar system, charging location, sessions scope) are kept by the graph next to them, and a
 * status missing after the graph was rebuilt is rebuilt from the id alone.
 * [addForFirstTime] has no reader among the tree's onboarding screens.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList", "LongMethod")
internal fun NavGraphBuilder.privorioFlowNavHostGraph(
    startRoute: String?,
    onDetailClick: (String) -> Unit,
    onNavigateAndClean: (String) -> Unit,
    onAddClick: (Boolean) -> Unit,
    onNavigate: (String) -> Unit,
    onFirmwareClick: (String) -> Unit,
    onSolarDetailsClick: (String) -> Unit,
    selectedPrivorioId: MutableState<String?>,
    onBackToOverview: () -> Unit,
    onSettingsClick: (String) -> Unit,
    onCopy: (String) -> Unit,
    selectedSolarSystemId: MutableState<String?>,
    onBack: () -> Unit,
    firmwarePrivorioId: MutableState<String?>,
    onLocationClick: (String) -> Unit,
    onDismiss: () -> Unit,
    onChangeNameClick: (String) -> Unit,
    onChangeAuthModeClick: (String) -> Unit,
    gotoExternalWebsite: (String) -> Unit,
    locationPrivorioId: MutableState<String?>,
    changeNamePrivorioId: MutableState<String?>,
    goToInAppWebsite: (String) -> Unit,
    addForFirstTime: MutableState<Boolean>,
) {
    // These are plain mutableStateOf, not remember, so each build of the graph gets its own set,
    // starting again at null or false.
    val nameStatus = mutableStateOf<PrivorioNameStatus?>(null)
    val authModeStatus = mutableStateOf<PrivorioAuthModeStatus?>(null)
    // The location overview fills this just before it navigates to solar details or to adding a
    // solar system.
    val solarSystem = mutableStateOf<HomeChargingStation.SolarSystem?>(null)
    val solarLocation = mutableStateOf<Location?>(null)
    // False means home sessions only, and the flag keeps its last value until goToChargingSessions
    // runs again.
    val combinedSessions = mutableStateOf(false)

    // The flag is written before navigating, so /charging_sessions already sees it when it
    // composes. Both overview variants share this callback.
    val goToChargingSessions: (Boolean) -> Unit = { combined ->
        combinedSessions.value = combined
        onNavigate("/charging_sessions")
    }
    // The String argument is ignored, and every call opens the same cards route.
    val goToChargingCards: (String) -> Unit = { onNavigate("/charging_cards") }

    composable("/overview") {
        // takeIf turns an empty startRoute into null, so both null and empty choose the plain
        // overview, while a location id picks the location overview.
        val locationId = startRoute?.takeIf { it.isNotEmpty() }
        if (locationId != null) {
            // A system without a PV installation still opens details, with orEmpty passing an
            // empty id to onSolarDetailsClick. The details screen itself takes the system from
            // solarSystem.
            FenlerexOverviewScreen(
                goToDetail = onDetailClick,
                goToAddChargingStation = onAddClick,
                goToAddSolar = { location ->
                    solarLocation.value = location
                    onNavigate("/add_solar_system")
                },
                goToChargingSessions = goToChargingSessions,
                goToChargingCards = goToChargingCards,
                goToSolarSystemDetails = { system ->
                    solarSystem.value = system
                    onSolarDetailsClick(system.pvInstallation?.id.orEmpty())
                },
                locationId = locationId,
            )
        } else {
            // This variant takes no solar callbacks, so solarSystem and solarLocation stay null
            // when only it is shown.
            FenlerexOverviewScreenV1(
                goToDetail = onDetailClick,
                goToAdd = onAddClick,
                goToChargingSessions = goToChargingSessions,
                goToChargingCards = goToChargingCards,
            )
        }
    }
    composable("/detail") {
        // With no selected id the destination is blank. isNullOrEmpty applies the same startRoute
        // test as the overview, so the detail and overview variants always match.
        selectedPrivorioId.value?.let { id ->
            if (startRoute.isNullOrEmpty()) {
                PrivoRioDetailScreenV1(chargingStationId = id, goToSettings = onSettingsClick, clipboardUseCase = onCopy)
            } else {
                PrivoRioDetailScreen(chargingStationId = id, goToSettings = onSettingsClick, clipboardUseCase = onCopy)
            }
        }
    }
    composable("/settings") {
        // The name and auth mode statuses are stored before navigating, and the status's own
        // station id is passed on. Changing the location passes id.
        selectedPrivorioId.value?.let { id ->
            TelveRioScreen(
                chargingStationId = id,
                goToChangeName = { status ->
                    nameStatus.value = status
                    onChangeNameClick(status.chargingStationId)
                },
                goToOverview = onBackToOverview,
                goToChangeLocation = { onLocationClick(id) },
                goToChangeAuthMode = { status ->
                    authModeStatus.value = status
                    onChangeAuthModeClick(status.chargingStationId)
                },
                goToFirmware = onFirmwareClick,
                gotoExternalWebsiteUseCase = gotoExternalWebsite,
            )
        }
    }
    composable("/location") {
        // This reads locationPrivorioId rather than selectedPrivorioId, so it stays blank until
        // that state holds an id.
        locationPrivorioId.value?.let { id -> BraveVexScreen(chargingStationId = id) }
    }
    composable("/change_name") {
        // A stored status is reused only if it matches the id. If it holds station A while the id
        // is B, PrivorioNameStatus(B, null) is shown instead.
        changeNamePrivorioId.value?.let { id ->
            PrivorioChangeNameScreen(
                privorioNameStatus = nameStatus.value?.takeIf { it.chargingStationId == id }
                    ?: PrivorioNameStatus(chargingStationId = id, privorioName = null),
            )
        }
    }
    composable("/change_auth_mode") {
        // Unlike /change_name this uses selectedPrivorioId, and a missing or mismatched status
        // falls back to authentication off.
        selectedPrivorioId.value?.let { id ->
            PrivorioChangeAuthModeScreen(
                privorioAuthModeStatus = authModeStatus.value?.takeIf { it.chargingStationId == id }
                    ?: PrivorioAuthModeStatus(chargingStationId = id, isAuthenticationOn = false),
            )
        }
    }
    composable("/firmware") {
        // This is keyed by firmwarePrivorioId, a state separate from the selected station.
        firmwarePrivorioId.value?.let { id ->
            PrivorioFirmwareScreen(chargingStationId = id, goToInAppWebsite = goToInAppWebsite)
        }
    }
    composable("/solar_system_details") {
        // It shows only once the location overview has stored a system, and onDismiss closes it.
        solarSystem.value?.let { system -> SolarSystemDetailsScreen(solarSystem = system, goBack = onDismiss) }
    }
    composable("/add_solar_system") {
        // Finishing hands "/overview" to onNavigateAndClean rather than to onBackToOverview.
        solarLocation.value?.let { location ->
            SolarSystemOnboardingScreen(
                goToOverview = { onNavigateAndClean("/overview") },
                chargingLocation = location,
            )
        }
    }
    // It uses no hand-over state, so it can be opened without any selection.
    composable("/onboarding") {
        PrideTiaScreen(goToOverview = onBackToOverview, goBack = onDismiss)
    }
    composable("/charging_sessions") {
        ChargingHistoryFlowScreen(
            chargingHistoryTypes = if (combinedSessions.value) {
                listOf(ChargingHistoryType.HomeCharging, ChargingHistoryType.PublicCharging)
            } else {
                listOf(ChargingHistoryType.HomeCharging)
            },
        )
    }
    composable("/charging_cards") {
        // It needs no arguments from the graph.
        ZendaVoFlowScreen()
    }
}
