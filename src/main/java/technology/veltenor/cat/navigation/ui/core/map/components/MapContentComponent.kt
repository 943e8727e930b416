/*
 * Composes the Google Maps layers of a navigation map from a MapState, in one of two modes chosen
 * by whether any route exists. With routes, each route is drawn as per-segment polylines, and the
 * selected route gets traffic colours, numbered waypoint markers, charging stop markers and
 * traffic markers; departure and destination markers show battery charge. Without routes, the
 * state goes to the search, charging, fuel, parking, vehicle and favorite POI layers instead.
 * Marker detail levels come from the camera zoom. Charging stop and traffic clicks move the camera
 * through one shared coroutine scope and consume the click.
 */
package technology.veltenor.cat.navigation.ui.core.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.utils.moveToPoint
import technology.veltenor.cat.navigation.ui.core.map.utils.updateCameraPosition

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingStop
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.RouteOptions
import technology.veltenor.cat.navigation.ui.core.map.states.RouteSegment
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState
import technology.veltenor.cat.navigation.ui.core.map.states.Waypoint
import technology.veltenor.cat.navigation.ui.core.map.utils.MapElement
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.utils.forRouteChargingPoiZoom
import technology.veltenor.cat.navigation.ui.core.utils.forRouteTrafficPoiZoom
import technology.veltenor.cat.navigation.ui.core.utils.forVehiclePoiZoom
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

/**
 * Marker anchor as fractions of the icon size: horizontally centred, at the bottom edge, so the
 * icon's bottom middle sits on the coordinate.
 */
private val BottomCenterAnchor = Offset(0.5f, 1f)

@Composable
@GoogleMapComposable
@InternalApi
fun MapContentComponent(
    state: MapState,
    cameraPositionState: CameraPositionState,
    routeOptions: RouteOptions,
    poiMarkerAnchor: Offset,
    onRouteClicked: (index: Int) -> Unit,
    onPoiClicked: (poi: PoiOnMap) -> Unit,
    formatChargingDuration: (durationInMinutes: Int) -> String,
    departureMarkerAnchor: Offset = BottomCenterAnchor,
    destinationMarkerAnchor: Offset = BottomCenterAnchor,
) {
    // This scope is tied to the composition and shared by the charging stop and traffic click
    // handlers, which must return synchronously and so launch their camera animations here.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // Route mode and POI mode exclude each other: while at least one route state exists, none of
    // the POI layers in the else branch are composed.
    if (state.routeStates.isNotEmpty()) {
        // Every route is drawn, selected or not; stacking between routes comes from the zIndex set
        // in Draw, not from this call order.
        state.routeStates.drawRoutes(routeOptions, onRouteClicked)
        (state.routeStates).WaypointMarkers()

        // A null departure or destination skips its marker, while the other one and the routes are
        // still drawn.
        state.departurePoint?.StartOrDestination(
            batterySoC = state.startSoC,
            engineType = state.engineType,
            isStart = true,
            anchor = departureMarkerAnchor,
        )

        state.destination?.StartOrDestination(
            batterySoC = state.endSoC,
            engineType = state.engineType,
            isStart = false,
            anchor = destinationMarkerAnchor,
        )

        // Markers are composed for every route, but both helpers make them visible only when their
        // route is selected.
        state.routeStates.forEach { routeState ->
            ChargingStopMarkers(
                coroutineScope = coroutineScope,
                routeState = routeState,
                cameraPositionState = cameraPositionState,
                poiMarkerAnchor = poiMarkerAnchor,
                formatChargingDuration = formatChargingDuration,
            )

            TrafficPois(
                coroutineScope = coroutineScope,
                routeState = routeState,
                cameraPositionState = cameraPositionState,
            )
        }
    } else {
        SearchPois(
            state = state,
            cameraPositionState = cameraPositionState,
            onPoiClicked = onPoiClicked,
        )

        ChargingPois(
            state = state,
            cameraPositionState = cameraPositionState,
            onPoiClicked = onPoiClicked,
        )

        FuelStationPois(
            state = state,
            cameraPositionState = cameraPositionState,
            onPoiClicked = onPoiClicked,
        )

        ParkingPois(
            state = state,
            cameraPositionState = cameraPositionState,
            onPoiClicked = onPoiClicked,
        )

        state.vehiclePois(
            cameraPositionState = cameraPositionState,
            onPoiClicked = onPoiClicked,
        )

        FavoriteDestinationPois(state = state, onPoiClicked = onPoiClicked)
    }
}

@Composable
@GoogleMapComposable
private fun ChargingStopMarkers(
    coroutineScope: CoroutineScope,
    routeState: RouteState,
    cameraPositionState: CameraPositionState,
    poiMarkerAnchor: Offset,
    formatChargingDuration: (durationInMinutes: Int) -> String,
) {
    // The detail level is recomputed only when the zoom read here differs from the previous
    // composition, so panning at a fixed zoom keeps the same level.
    val poiDetailLevel: PoiDetailLevel by remember(cameraPositionState.position.zoom) {
        mutableStateOf(
            PoiDetailLevel.forRouteChargingPoiZoom(cameraPositionState.position.zoom),
        )
    }

    // The leading arguments are the keys that tell MarkerComposable when to re-render the icon;
    // changing the stop, the detail level or the selection redraws it.
    routeState.chargingStops.forEach { chargingStop: ChargingStop ->
        MarkerComposable(
            chargingStop,
            poiDetailLevel,
            routeState.isSelected,
            state = rememberUpdatedMarkerState(chargingStop.location),
            anchor = if (poiDetailLevel != PoiDetailLevel.MINIMAL) {
                // Above MINIMAL the caller's anchor is used; the minimal form always anchors
                // bottom-centre.
                poiMarkerAnchor
            } else {
                BottomCenterAnchor
            },
            // Charging stops are only shown for the selected route
            visible = routeState.isSelected,
            zIndex = MapElement.CHARGING_POI_ON_ROUTE.zIndex,
            onClick = { marker ->
                coroutineScope.onChargingStopMarkerClick(cameraPositionState, marker)
            },
        ) {
            // The themed block draws every detail level itself (as the other markers in
            // MapMarkers.kt); the label is the stop's charging time.
            NavTheme.navBlocks.ChargingPoi(
                Modifier,
                poiDetailLevel,
                if (routeState.isSelected) ChargingPoiType.CHARGING_PRIMARY else ChargingPoiType.CHARGING_SECONDARY,
                AnnotatedString(formatChargingDuration(chargingStop.chargingTimeInMin)),
            )
        }
    }
}

@Composable
@GoogleMapComposable
private fun Draw(
    routeState: RouteState,
    routeOptions: RouteOptions,
    onClick: () -> Unit,
) {
    // Each segment becomes its own polyline so that it can carry its own traffic colour.
    routeState.route.forEachIndexed { index: Int, segment: RouteSegment ->
        val isPrimary = routeState.isSelected
        // Selected route segments stack by position, for example the third segment gets zIndex 3,
        // above earlier ones and above every unselected route, which all share 0.
        val zIndex: Float = if (isPrimary) 1f + index else 0f

        // Unselected routes ignore traffic and use the secondary colours for every segment.
        val (routeColor: Color, routeBorderColor: Color?) = if (!isPrimary) {
            routeOptions.colors.secondaryRoute to
                routeOptions.colors.secondaryRouteBorder
        } else {
            // The when is an expression over the enum and must stay exhaustive, so a new
            // TrafficIntensity value fails to compile until it gets colours here.
            when (segment.traffic) {
                TrafficIntensity.NONE,
                TrafficIntensity.NOT_AVAILABLE,
                -> routeOptions.colors.noTraffic to routeOptions.colors.noTrafficBorder
                TrafficIntensity.MID -> routeOptions.colors.midTraffic to
                    routeOptions.colors.midTrafficBorder
                TrafficIntensity.HIGH -> routeOptions.colors.highTraffic to
                    routeOptions.colors.highTrafficBorder
            }
        }

        // The start is rounded only on the route's first segment; later segments begin flat where
        // the previous segment ends with its round cap.
        segment.points.DrawRoutePolyline(
            routeColor = routeColor,
            routeWidth = routeOptions.routeWidth,
            routeBorderColor = routeBorderColor,
            routeBorderWidth = routeOptions.borderWidth,
            zIndex = zIndex,
            isFirst = index == 0,
            onClick = onClick,
        )
    }
}

@Composable
@GoogleMapComposable
private fun List<LatLng>.DrawRoutePolyline(
    routeColor: Color,
    routeWidth: Float,
    routeBorderColor: Color?,
    routeBorderWidth: Float?,
    zIndex: Float,
    isFirst: Boolean,
    onClick: () -> Unit,
) {
    // Holds the polylines to draw for this segment as colour and width pairs: the optional border
    // first, then the route.
    val properties: MutableList<Pair<Color, Float>> = mutableListOf()

    val startCap: Cap = if (isFirst) {
        RoundCap()
    } else {
        ButtCap()
    }

    // The border is drawn as a wider polyline below the route itself
    if (routeBorderColor != null && routeBorderWidth != null) {
        // The border width adds to the route width, for example route 8 and border 2 give 10,
        // leaving 1 unit of border visible on each side.
        properties.add(
            routeBorderColor to routeBorderWidth + routeWidth,
        )
    }

    properties.add(
        routeColor to routeWidth,
    )

    properties.forEach { (color: Color, width: Float) ->
        val endCap = RoundCap()
        // Adapts the no-argument callback to the Polyline click signature and reuses the wrapper
        // while the same onClick instance is passed.
        val onClickLambda: (com.google.android.gms.maps.model.Polyline) -> Unit = remember(onClick) {
            {
                onClick()
            }
        }
        // Both the border and the route polyline are clickable, so a tap on the visible border
        // edge also reports the route.
        Polyline(
            points = this,
            clickable = true,
            color = color,
            endCap = endCap,
            startCap = startCap,
            width = width,
            zIndex = zIndex,
            onClick = onClickLambda,
        )
    }
}

@Composable
@GoogleMapComposable
private fun ImmutableList<RouteState>.drawRoutes(
    routeOptions: RouteOptions,
    onRouteClicked: (index: Int) -> Unit,
) {
    // The list index is what onRouteClicked receives, so a tap on any segment or border of the
    // route at index i reports i.
    this.forEachIndexed { index: Int, routeState: RouteState ->
        val onClickLambda = {
            onRouteClicked(index)
        }

        Draw(
            routeState = routeState,
            routeOptions = routeOptions,
            onClick = onClickLambda,
        )
    }
}

@Composable
@GoogleMapComposable
private fun Coordinate.StartOrDestination(
    batterySoC: Percent?,
    engineType: VehicleEngineType,
    isStart: Boolean,
    anchor: Offset,
) {
    // A null charge level is passed as Unit, so the key changes whenever the level appears,
    // disappears or changes, and the icon is re-rendered.
    MarkerComposable(
        this,
        batterySoC ?: Unit,
        state = rememberUpdatedMarkerState(position = this.toLatLng()),
        anchor = anchor,
        zIndex = MapElement.START_OR_DESTINATION.zIndex,
    ) {
        StartOrDestinationMarker(
            batterySoC = batterySoC,
            engineType = engineType,
            startMarker = isStart,
        )
    }
}

@Composable
@GoogleMapComposable
fun TrafficPois(
    coroutineScope: CoroutineScope,
    routeState: RouteState,
    cameraPositionState: CameraPositionState,
) {
    // As for charging stops, the traffic detail level is recomputed only when the zoom changes.
    val poiDetailLevel: PoiDetailLevel by remember(cameraPositionState.position.zoom) {
        mutableStateOf(
            PoiDetailLevel.forRouteTrafficPoiZoom(cameraPositionState.position.zoom),
        )
    }

    // At MINIMAL no traffic markers are composed at all, rather than being composed and hidden.
    if (poiDetailLevel == PoiDetailLevel.MINIMAL) {
        return
    }

    // Both MID and HIGH segments get a marker; NONE and NOT_AVAILABLE segments get none.
    val segmentsWithHighTraffic: List<RouteSegment> = routeState.route.filter { segment ->
        (segment.traffic == TrafficIntensity.HIGH || segment.traffic == TrafficIntensity.MID)
    }

    segmentsWithHighTraffic.forEach { segment ->
        MarkerComposable(
            poiDetailLevel,
            segment,
            routeState.isSelected,
            state = rememberUpdatedMarkerState(segment.points[segment.points.size / 2]),
            visible = routeState.isSelected,
            zIndex = MapElement.TRAFFIC_POI.zIndex,
            onClick = {
                coroutineScope.onClick(cameraPositionState, cameraPositionState.projection, segment)
            },
        ) {
            when (poiDetailLevel) {
                PoiDetailLevel.DETAILED -> {
                    NavTheme.navBlocks.TrafficPoi(Modifier, segment.traffic, poiDetailLevel)
                }

                // At intermediate zoom the themed block draws its own reduced form.
                else -> NavTheme.navBlocks.TrafficPoi(Modifier, segment.traffic, poiDetailLevel)
            }
        }
    }
}

@Composable
@GoogleMapComposable
private fun MapState.vehiclePois(
    cameraPositionState: CameraPositionState,
    onPoiClicked: (poi: PoiOnMap) -> Unit,
) {
    // Vehicle markers use their own zoom thresholds, recomputed only when the zoom changes.
    val poiDetailLevel: PoiDetailLevel by remember(cameraPositionState.position.zoom) {
        mutableStateOf(
            PoiDetailLevel.forVehiclePoiZoom(cameraPositionState.position.zoom),
        )
    }

    this.vehicles.forEach { vehicle ->
        MarkerComposable(
            poiDetailLevel,
            vehicle,
            state = rememberUpdatedMarkerState(vehicle.itemPosition),
            zIndex = MapElement.VEHICLE.zIndex,
            onClick = {
                onPoiClicked(vehicle)
                true
            },
        ) {
            VehicleContent(
                poiDetailLevel = poiDetailLevel,
                vehicle = vehicle,
            )
        }
    }
}

@Composable
@GoogleMapComposable
private fun ImmutableList<RouteState>.WaypointMarkers() {
    // Only the first selected route's waypoints are shown; with no selected route the result is
    // null and no waypoint markers appear.
    val waypoints: List<Waypoint>? = this.firstOrNull {
        it.isSelected
    }?.waypoints

    when (waypoints) {
        null -> Unit
        else -> {
            waypoints.forEachIndexed { index: Int, waypoint: Waypoint ->
                MarkerComposable(
                    waypoint,
                    state = rememberUpdatedMarkerState(waypoint.location),
                    zIndex = MapElement.WAYPOINT.zIndex,
                ) {
                    WaypointMarker(
                        number = index + 1,
                    )
                }
            }
        }
    }
}

/**
 * Zooms the camera onto the pressed charging stop; the click is consumed, so the map shows no
 * info window of its own.
 */
private fun CoroutineScope.onChargingStopMarkerClick(
    cameraPositionState: CameraPositionState,
    marker: Marker,
): Boolean {
    // The animation is launched so that the click handler can return at once.
    launch { cameraPositionState.moveToPoint(marker.position) }
    return true
}

/**
 * Fits the camera to the pressed traffic segment (all its points); the click is consumed.
 */
private fun CoroutineScope.onClick(
    cameraPositionState: CameraPositionState,
    projection: Projection?,
    segment: RouteSegment,
): Boolean {
    // Every point of the segment is included; LatLngBounds.Builder.build throws when no point was
    // included, so the segment must not be empty.
    val bounds = LatLngBounds.builder().apply { segment.points.forEach { include(it) } }.build()
    // The camera update runs asynchronously in the composition's scope, so it stops if the map
    // content leaves the composition.
    launch { cameraPositionState.updateCameraPosition(bounds) }
    return true
}

// Keeps one MarkerState per call site and moves it to the latest position on every recomposition.
@Composable
fun rememberUpdatedMarkerState(position: LatLng): MarkerState = remember {
    // The state is created once, with the first position; later positions reach the marker only
    // through the assignment below, which moves the existing marker instead of recreating it.
    MarkerState(position = position)
}.apply { this.position = position }
