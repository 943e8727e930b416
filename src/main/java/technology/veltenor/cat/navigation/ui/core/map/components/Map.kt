/*
 * Shows a Google map filling its parent, with a white loading overlay until the map reports it has
 * loaded, and with the search-in-area button and map buttons placed above the bottom padding.
 * Camera moves come from the state: a departure point moves the camera to that point, and new
 * bounds refit it. Once loaded, the map fits the state's bounds before reporting its fallback
 * coordinates to the caller. Map taps, long presses, POI clicks and finished drags go out through
 * the callbacks, and route and POI drawing is handed to the theme's map content.
 */
package technology.veltenor.cat.navigation.ui.core.map.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import app.map.camera.CameraListenerInstaller
import kotlin.jvm.internal.Ref
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.utils.loadMapStyle
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.utils.toCoordinate
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

/**
 * Builds the whole map screen from the state and sends every user action out through the
 * callbacks; the map controller owns the camera state shared by the effects, the listeners and the
 * drawn content.
 */
@Composable
internal fun Map(
    state: MapState,
    searchInAreaState: SearchInAreaState,
    paddingValues: PaddingValues,
    onMapDraggedGestureFinished: (centerDisplayedCoordinates: Coordinate, neCornerDisplayedCoordinates: Coordinate, swCornerDisplayedCoordinates: Coordinate) -> Unit,
    onMapLoaded: (fallbackCoordinates: Coordinate, fallbackBounds: Coordinate) -> Unit,
    onBackClicked: () -> Unit,
    onRouteSelected: (routeId: Int) -> Unit,
    onPoiClicked: (PoiOnMap) -> Unit,
    formatChargingDuration: (Int) -> String,
    mapController: MapController,
    onGooglePoiSelected: (PointOfInterest) -> Unit,
    onMapLongClick: (Coordinate) -> Unit,
    onButtonClicked: (MapButtonIdentifier) -> Unit,
    onSearchInAreaClicked: () -> Unit = {}
) {
    // Saveable, so it keeps its value when the activity is recreated, while isMapLoaded is plain
    // remembered state and starts false again.
    var isCameraUpdated by rememberSaveable { mutableStateOf(false) }
    // Set only in onMapLoaded; it hides the overlay and changes the map's test tag.
    var isMapLoaded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Remembered with no keys, so these settings are built once for the composable's lifetime.
    val uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = true,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // Checked on every recomposition; either fine or coarse permission is enough to turn on the
    // my-location layer.
    val hasLocationPermission =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    // A null style leaves mapStyleOptions null rather than loading a style file.
    val mapStyle = NavTheme.uiConfiguration.mapStyle
    // Keyed on mapType, showTraffic, the style and the permission result, so a change to any of
    // them rebuilds the properties.
    var mapProperties by remember(state.mapType, state.showTraffic, mapStyle, hasLocationPermission) {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = mapStyle?.let { loadMapStyle(context, it) },
                mapType = state.mapType,
                isMyLocationEnabled = hasLocationPermission,
                isTrafficEnabled = state.showTraffic,
            )
        )
    }

    val departurePoint = state.departurePoint

    // Runs again whenever the departure point changes, and does nothing while it is null.
    LaunchedEffect(key1 = isCameraUpdated, departurePoint) {
        departurePoint?.let { coordinate ->
            isCameraUpdated = true
            // If moving to the point throws, the camera falls back to fitting the state's bounds.
            try {
                mapController.moveToPoint(coordinate.toLatLng())
            } catch (_: Exception) {
                mapController.updateCameraPosition(state.latLngBounds)
            }
        }
    }

    val latLngBounds = state.latLngBounds
    // Refits the camera each time the bounds object changes; null bounds leave the camera where it
    // is.
    LaunchedEffect(latLngBounds) {
        latLngBounds?.let {
            mapController.updateCameraPosition(latLngBounds)
        }
    }

    // The loading overlay is shown until the map reports it has loaded (never in previews)
    val isEnabled = !isMapLoaded && !LocalInspectionMode.current

    Box(modifier = Modifier.fillMaxSize()) {
        if (isEnabled) {
            // The white layer fills the outer Box through matchParentSize, and the spinner is
            // centred in it with the back callback attached.
            Box(modifier = Modifier
                .matchParentSize()
                .background(Color.White)) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    NavTheme.navBlocks.LoadingSpinner(
                        "",
                        "",
                        LoadingTextPlacement.BOTTOM,
                        onBackClicked
                    )
                }
            }
        }
        // The test tag carries the loaded flag, for example "GoogleMap Loading State = true" after
        // loading, so tests can find the map by its state.
        GoogleMap(
            modifier = Modifier.testTag("GoogleMap Loading State = $isMapLoaded"),
            cameraPositionState = mapController.cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().mapType(state.mapType.value) },
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapLongClick = { point -> onMapLongClick(point.toCoordinate()) },
            onMapLoaded = {
                mapController.updateCameraPosition(state.latLngBounds)
                // The centre of the state's bounds is handed on as both the fallback coordinates
                // and the fallback bounds.
                onMapLoaded(
                    state.latLngBounds.center.toCoordinate(),
                    state.latLngBounds.center.toCoordinate()
                )
                isMapLoaded = true
            },
            onPOIClick = onGooglePoiSelected,
            contentPadding = paddingValues,
        ) {
            // The last camera position is shared by the move-started and idle listeners, which
            // report each finished drag's visible region.
            val lastPosition = remember { Ref.ObjectRef<CameraPosition?>() }
            // Keyed on the camera's moving flag, so the listeners are installed again each time it
            // changes; lastPosition is remembered outside, so its value carries over between
            // installs.
            MapEffect(mapController.cameraPositionState.isMoving) { map ->
                CameraListenerInstaller(map, lastPosition, mapController, onMapDraggedGestureFinished)
            }
            // Routes, POIs and other overlays are drawn by the theme's map content, which reads
            // the same camera state.
            NavTheme.navBlocks.MapContent(
                state,
                mapController.cameraPositionState,
                onRouteSelected,
                onPoiClicked,
                formatChargingDuration,
            )
        }
        // Shifting up by the bottom padding keeps the buttons clear of the area the map leaves
        // free through contentPadding.
        Box(
            modifier = Modifier.offset(y = -paddingValues.calculateBottomPadding()),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The button shows in every state except HIDE, and its loading flag is true only for
            // LOADING.
            if (searchInAreaState != SearchInAreaState.HIDE) {
                Box(modifier = Modifier.padding(bottom = 18.dp)) {
                    NavTheme.navBlocks.SearchInThisAreaButton(
                        NavTheme.resources.searchResources.strings.areaSearchButtonText,
                        searchInAreaState == SearchInAreaState.LOADING,
                        onSearchInAreaClicked
                    )
                }
            }
            // Drawn after the search button in the same Box, so both share the bottom-centre
            // alignment.
            NavTheme.navBlocks.MapNavigationElements(
                buttons = state.mapButtons,
                onButtonPress = onButtonClicked
            )
        }
    }
}

/**
 * Returns basePadding capped at maxPadding, for example 24.dp with a 16.dp maximum gives 16.dp;
 * with the default maximum the base comes back as it is, and the value is recomputed only when
 * either argument changes.
 */
@Composable
fun rememberMapBottomPadding(basePadding: Dp, maxPadding: Dp = basePadding): Dp =
    remember(basePadding, maxPadding) { basePadding.coerceAtMost(maxPadding) }
