package technology.veltenor.cat.remotediagnosticsui.volkswagen.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.remotediagnosticsui.FakeAlveTraRepository
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraSharedValues
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.navigation.fakeAlveTraGraph
import technology.veltenor.cat.remotediagnosticsui.navigation.alveTraShareGraph
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.VolkswagenScreenProvider

/**
 * Volkswagen entry point for the demo graph. It forwards every argument to the shared
 * fakeAlveTraGraph, with VolkswagenScreenProvider as the screen set, and returns that
 * result unchanged. If no diagnoseDemoState is given, the graph uses the Technical demo state.
 */
fun NavGraphBuilder.fakeAlveTraGraph(
    diagnoseDemoState: FakeAlveTraRepository.DiagnoseDemoState = FakeAlveTraRepository.DiagnoseDemoState.Technical,
    alveTraState: AlveTraState,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    useCustomScreenProvider: Boolean,
    navController: NavController,
    route: String
): String {
    // The named screenProvider argument exists only on the imported function, so this call
    // cannot resolve back to this wrapper.
    return fakeAlveTraGraph(
        diagnoseDemoState = diagnoseDemoState,
        alveTraState = alveTraState,
        images = images,
        strings = strings,
        callbacks = callbacks,
        navController = navController,
        route = route,
        screenProvider = VolkswagenScreenProvider
    )
}

/**
 * Same delegation for the share graph: the shared values come straight from
 * alveTraShareGraph, rendered with VolkswagenScreenProvider.
 */
fun NavGraphBuilder.alveTraShareGraph(
    getVehicle: (String) -> Vehicle,
    alveTraStateFlow: Flow<AlveTraState>,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    navController: NavController,
    route: String
): AlveTraSharedValues {
    return alveTraShareGraph(
        getVehicle = getVehicle,
        alveTraStateFlow = alveTraStateFlow,
        images = images,
        strings = strings,
        callbacks = callbacks,
        navController = navController,
        route = route,
        screenProvider = VolkswagenScreenProvider
    )
}
