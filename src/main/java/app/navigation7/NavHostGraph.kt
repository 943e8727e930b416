/*
 * Registers twelve Compose navigation destinations on a NavGraphBuilder, one per route string.
 * Each destination renders a screen using the callbacks and states captured at construction. An
 * instance is itself a function of NavGraphBuilder, so it can be passed wherever a graph-building
 * lambda is expected. The detail, settings, location and firmware screens all receive detailState
 * and onNavigateBack, so a change to that state reaches each of them.
 */
package app.navigation7

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The constructor only stores its parameters for use in the screen content lambdas and calls none
 * of them.
 */
class NavHostGraph(
    private val startRoute: String,
    private val onOverviewClick: (String) -> kotlin.Unit,
    private val onDetailClick: (String) -> kotlin.Unit,
    private val onSolarDetailsClick: (String) -> kotlin.Unit,
    private val onAddSolarClick: (String) -> kotlin.Unit,
    private val onAddStationClick: (String) -> kotlin.Unit,
    private val onSettingsClick: (String) -> kotlin.Unit,
    private val detailState: MutableState<Any?>,
    private val onNavigateBack: () -> kotlin.Unit,
    private val onDetailAction: (String) -> kotlin.Unit,
    private val onSolarAction: (String) -> kotlin.Unit,
    private val solarState: MutableState<Any?>,
    private val onSolarBack: () -> kotlin.Unit,
    private val addSolarState: MutableState<Any?>,
    private val onSettingsAction: (String) -> kotlin.Unit,
    private val onSettingsBack: () -> kotlin.Unit,
    private val onChangeName: (String) -> kotlin.Unit,
    private val onChangeAuth: (String) -> kotlin.Unit,
    private val onChangeLocation: (String) -> kotlin.Unit,
    private val changeNameState: MutableState<Any?>,
    private val changeAuthState: MutableState<Any?>,
    private val firmwareAction: (NavBackStackEntry) -> kotlin.Unit,
    private val sessionsState: MutableState<Any?>,
) : (NavGraphBuilder) -> kotlin.Unit {

    /**
     * Each call registers every route on the given builder. The content lambdas read this graph's
     * fields only when their destination is composed.
     */
    override fun invoke(builder: NavGraphBuilder): kotlin.Unit {
        // The overview screen receives all six click callbacks. startRoute is also passed to the
        // detail and settings screens.
        builder.composable(
            route = "/overview", content = { OverviewScreen(this@NavHostGraph.startRoute, this@NavHostGraph.onOverviewClick, this@NavHostGraph.onDetailClick, this@NavHostGraph.onSolarDetailsClick, this@NavHostGraph.onAddSolarClick, this@NavHostGraph.onAddStationClick, this@NavHostGraph.onSettingsClick) }
        )
        builder.composable(
            route = "/detail", content = { DetailScreen(this@NavHostGraph.detailState, this@NavHostGraph.onNavigateBack, this@NavHostGraph.startRoute, this@NavHostGraph.onDetailAction, this@NavHostGraph.onSolarAction) }
        )
        builder.composable(
            route = "/solar_system_details", content = { SolarDetailScreen(this@NavHostGraph.solarState, this@NavHostGraph.onSolarBack) }
        )
        builder.composable(
            route = "/add_solar_system", content = { AddSolarScreen(this@NavHostGraph.addSolarState, this@NavHostGraph.onNavigateBack) }
        )
        // The add-station screen receives onSolarBack as its second callback, alongside the shared
        // onNavigateBack.
        builder.composable(
            route = "/add_charging_station", content = { AddStationScreen(this@NavHostGraph.onNavigateBack, this@NavHostGraph.onSolarBack) }
        )
        // Settings receives detailState rather than a state of its own, plus the three change
        // callbacks.
        builder.composable(
            route = "/settings", content = { SettingsScreen(this@NavHostGraph.detailState, this@NavHostGraph.onNavigateBack, this@NavHostGraph.startRoute, this@NavHostGraph.onSettingsAction, this@NavHostGraph.onSettingsBack, this@NavHostGraph.onChangeName, this@NavHostGraph.onChangeAuth, this@NavHostGraph.onChangeLocation) }
        )
        builder.composable(
            route = "/change_name", content = { ChangeNameScreen(this@NavHostGraph.changeNameState, this@NavHostGraph.onNavigateBack) }
        )
        builder.composable(
            route = "/change_auth_mode", content = { ChangeAuthScreen(this@NavHostGraph.changeAuthState, this@NavHostGraph.onNavigateBack) }
        )
        // The location screen reads detailState, while the name and auth screens each take their
        // own state.
        builder.composable(
            route = "/change_location", content = { ChangeLocationScreen(this@NavHostGraph.detailState, this@NavHostGraph.onNavigateBack) }
        )
        // firmwareAction expects a NavBackStackEntry. This content lambda ignores its own entry
        // argument, so any entry must come from within FirmwareScreen.
        builder.composable(
            route = "/firmware", content = { FirmwareScreen(this@NavHostGraph.detailState, this@NavHostGraph.onNavigateBack, this@NavHostGraph.firmwareAction) }
        )
        builder.composable(
            route = "/charging_sessions", content = { ChargingSessionsScreen(this@NavHostGraph.sessionsState) }
        )
        // The charging cards screen takes no arguments and so uses none of this graph's state or
        // callbacks.
        builder.composable(
            route = "/charging_cards", content = { ChargingCardsScreen() }
        )
    }
}
