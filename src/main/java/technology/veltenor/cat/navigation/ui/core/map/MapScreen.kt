/*
 * Shows the map screen by collecting the view model's map state and area-search state with
 * lifecycle awareness and passing both to the Map component. Every Map callback is routed back
 * into the view model. While the screen is composed, a destination listener on the navigation
 * handler reports each navigation change to the model. The screen-level callbacks for POIs,
 * vehicles, settings and favorites go to the view model rather than being called directly, so the
 * view model decides which one fires.
 */
package technology.veltenor.cat.navigation.ui.core.map

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.map.components.Map
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.toDestination
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

@Composable
internal fun MapScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    navigationHandler: NavigationHandler,
    onPoiClicked: (item: SearchResultItem, origin: Origin) -> Unit,
    onVehicleSelected: (vehicle: Vehicle, origin: Origin) -> Unit,
    onMapSettingsClicked: () -> Unit,
    onFavoriteDestinationSelected: (destination: Destination) -> Unit,
    model: MapViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(MapViewModel::class.java, createSavedStateHandle()) }
    },
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val areaSearchUiState by model.areaSearchUiState.collectAsStateWithLifecycle()
    // Fails fast if no dispatcher owner is provided, because the map button's back action below
    // depends on it.
    val onBackPressedDispatcher = requireNotNull(LocalOnBackPressedDispatcherOwner.current)

    // Keyed on the model so the same listener instance is both added and later removed. A new
    // instance on each recomposition would leave earlier ones registered.
    val destinationChangeListener = remember(model) {
        NavController.OnDestinationChangedListener { _, destination, arguments ->
            model.onDestinationChanged(destination.toDestination(arguments))
        }
    }

    // Re-registers whenever the handler or the listener changes. onDispose removes the previous
    // registration first, so a stale listener never keeps calling the model.
    DisposableEffect(navigationHandler, destinationChangeListener) {
        navigationHandler.addOnDestinationChangedListener(destinationChangeListener)
        onDispose {
            navigationHandler.removeOnDestinationChangedListener(destinationChangeListener)
        }
    }
    val mapController = model.mapController

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Map(
            state = uiState,
            searchInAreaState = areaSearchUiState,
            paddingValues = paddingValues,
            onMapDraggedGestureFinished = model::onMapDragFinished,
            // The loaded map's location starts a station search around it (the use case applies
            // its minimum radius).
            onMapLoaded = model::searchChargingOrFuelStationsInArea,
            onBackClicked = model::onBackPressed,
            onRouteSelected = model::onRouteSelected,
            onPoiClicked = { poi ->
                model.onPoiSelected(poi, onPoiClicked, onVehicleSelected, onFavoriteDestinationSelected)
            },
            formatChargingDuration = model::formatChargingDuration,
            mapController = mapController,
            onGooglePoiSelected = model::onGooglePoiSelected,
            onMapLongClick = model::onMapLongClick,
            onButtonClicked = { identifier ->
                model.onMapButtonClicked(identifier, onMapSettingsClicked) {
                    // The press goes through the system dispatcher, so any registered back
                    // callbacks handle it as a normal back press.
                    onBackPressedDispatcher.onBackPressedDispatcher.onBackPressed()
                }
            },
            onSearchInAreaClicked = model::onSearchInThisAreaClicked,
        )
    }
}
