/*
 * Turns the current bottom-sheet screen, routing data, search results, favorites, vehicles, the
 * selected POI and map settings into one MapState for the map UI. `map` decides which inputs count
 * for each screen: the search and POI-details screens drop routes, while the trip screens drop
 * search results, vehicles and the selected POI. `buildMapState` then works out the start and
 * destination points, route overlays, markers, camera bounds, map type and visible buttons. Camera
 * bounds come from route geometry when routes exist, otherwise from the selected POI or search
 * results, then from start and destination, and finally from the market's fallback bounds.
 */
package technology.veltenor.cat.navigation.ui.core.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.MapSettings
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.toVehicleEngineType
import technology.veltenor.cat.navigation.search.utils.idForPoiOnMap
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.preferredFuelType
import technology.veltenor.cat.navigation.ui.core.configuration.hasParkingPositionCapability
import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.data.allFavorites
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap.FavoritePoi
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState
import technology.veltenor.cat.navigation.ui.core.map.utils.collectRouteSegments
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.collectChargingStops
import technology.veltenor.cat.navigation.ui.core.utils.collectWaypoints
import technology.veltenor.cat.navigation.ui.core.utils.fallbackBounds
import technology.veltenor.cat.navigation.ui.core.utils.formatFuelData
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import technology.veltenor.cat.navigation.ui.core.utils.includeAll
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

/**
 * Holds only configuration passed in at construction and keeps no state between calls, so each
 * call's result depends on its arguments and this configuration.
 */
class MapStateMapper(
    private val priceFormatter: PriceFormatter,
    private val navigationFeatures: NavigationFeatures,
    private val poiDetailsStrings: PoiDetailsStrings,
    private val brand: Brand,
    private val market: Market,
) {

    /**
     * Search always passes a null selected POI, so nothing is highlighted there. Search is also
     * the only screen with the bottom bar visible, which later decides whether the NAVIGATE_BACK
     * button appears.
     */
    internal fun map(
        currentScreen: BottomSheetScreen,
        routingQuery: RoutingQuery,
        routesData: RoutesData?,
        searchResults: List<SearchResultItem>,
        favorites: Destinations,
        vehicles: List<Vehicle>,
        selectedPoi: SelectedPoi?,
        mapSettings: MapSettings,
        deviceLocation: Coordinate?,
    ) = when (currentScreen) {
        is BottomSheetScreen.Search -> buildMapState(
            routingQuery = routingQuery,
            routesData = null,
            searchResults = searchResults,
            favorites = favorites,
            vehicles = vehicles,
            selectedPoi = null,
            mapSettings = mapSettings,
            deviceLocation = deviceLocation,
            bottomBarVisible = true,
        )

        is BottomSheetScreen.PoiDetails -> buildMapState(
            routingQuery = routingQuery,
            routesData = null,
            searchResults = searchResults,
            favorites = favorites,
            vehicles = vehicles,
            selectedPoi = selectedPoi,
            mapSettings = mapSettings,
            deviceLocation = deviceLocation,
            bottomBarVisible = false,
        )

        // Passing no vehicles here means no vehicle markers appear, no VEHICLE_LOCATION button is
        // offered, and a vehicle position can never become the start point. Passing no search
        // results means the bounds rely on route geometry.
        BottomSheetScreen.TripOverview,
        BottomSheetScreen.EditTrip,
        -> buildMapState(
            routingQuery = routingQuery,
            routesData = routesData,
            searchResults = emptyList(),
            favorites = favorites,
            vehicles = emptyList(),
            selectedPoi = null,
            mapSettings = mapSettings,
            deviceLocation = deviceLocation,
            bottomBarVisible = false,
        )
    }

    private fun buildMapState(
        routingQuery: RoutingQuery,
        routesData: RoutesData?,
        searchResults: List<SearchResultItem>,
        favorites: Destinations,
        vehicles: List<Vehicle>,
        selectedPoi: SelectedPoi?,
        mapSettings: MapSettings,
        deviceLocation: Coordinate?,
        bottomBarVisible: Boolean,
    ): MapState {

        // Uses the first vehicle flagged as selected; this is null when none is selected or that
        // vehicle has no position.
        val vehiclePosition = vehicles
            .firstOrNull { it.isSelected }
            ?.position
            ?.coordinate
        // The route's own first point wins over everything else, so a computed route defines where
        // the map shows departure.
        val startLocation = routesData?.routes?.firstOrNull()?.legs?.firstOrNull()?.points?.firstOrNull()
        // Fallback order is route start, selected vehicle, query start, then device location. For
        // example, with no routes, no selected vehicle and no query start, the device location is
        // used; if that is null too, the start stays null.
        val startLatLng = startLocation
            ?: vehiclePosition
            ?: routingQuery.startPoint?.coordinate
            ?: deviceLocation

        // Takes the last point of the first route's last leg; unlike the start, there is no device
        // or vehicle fallback.
        val destinationLocation = routesData?.routes?.firstOrNull()?.legs?.lastOrNull()?.points?.lastOrNull()
        val destinationLatLng = destinationLocation ?: routingQuery.destinationPoint?.coordinate

        val allRoutes = routesData?.routes.orEmpty()
        // One RouteState per route, keeping the route order. Waypoints are always taken from the
        // first route, so every RouteState carries the same waypoint list.
        val routeStates = allRoutes.map {
            RouteState(
                route = collectRouteSegments(it),
                chargingStops = collectChargingStops(it),
                waypoints = collectWaypoints(allRoutes.firstOrNull()),
                isSelected = it.isSelected,
            )
        }.toImmutableList()

        val selectedPoiId = selectedPoi?.id

        // This fuel type is handed to formatFuelData so a fuel station's label can favour the
        // selected vehicle's fuel.
        val preferredFuelType = vehicles
            .getSelectedVehicle()
            ?.engineType
            ?.preferredFuelType

        // Each search result becomes exactly one marker, in the same order. Its id comes from
        // idForPoiOnMap, and that id is what is compared with the selected POI's id.
        val poisOnMap = searchResults.map {
            val poiIdForMap = it.fullResult.idForPoiOnMap()
            when (it.category) {
                SearchResultCategory.FUEL_STATION -> {
                    val fuelData = it.poiDetails?.fuelData
                    // Keeps only the first element of formatFuelData's pair; the price is null
                    // when there is no fuel data or that element is null.
                    val price = fuelData
                        ?.let { data ->
                            formatFuelData(
                                fuelData = data,
                                priceFormatter = priceFormatter,
                                preferredFuelType = preferredFuelType,
                                poiDetailsStrings = poiDetailsStrings,
                            )
                        }
                        ?.first
                    // A fuel station counts as FREE whenever a price string exists and UNKNOWN
                    // otherwise; OCCUPIED is never produced here.
                    val status = when {
                        price != null -> PoiAvailabilityStatus.FREE
                        else -> PoiAvailabilityStatus.UNKNOWN
                    }
                    // A missing price becomes an empty string, not null.
                    PoiOnMap.FuelStationPoi(
                        id = poiIdForMap,
                        position = it.fullResult.coordinate.toLatLng(),
                        isSelected = poiIdForMap == selectedPoiId,
                        freeStatus = status,
                        fuelHourlyPrice = price.orEmpty(),
                    )
                }

                // Status and slot text come from the first AvailableChargingSlots annotation and
                // power from the first ChargingPower annotation. A "?" placeholder stands in when
                // an annotation is missing.
                SearchResultCategory.CHARGING_STATION ->
                    PoiOnMap.ChargingPoi(
                        id = poiIdForMap,
                        position = it.fullResult.coordinate.toLatLng(),
                        isSelected = poiIdForMap == selectedPoiId,
                        status = it.annotations.filterIsInstance<POIAnnotation.AvailableChargingSlots>().firstOrNull()?.availabilityStatus
                            ?: PoiAvailabilityStatus.UNKNOWN,
                        availableSlots = it.annotations.filterIsInstance<POIAnnotation.AvailableChargingSlots>().firstOrNull()?.text
                            ?: "?",
                        maxPower = it.annotations.filterIsInstance<POIAnnotation.ChargingPower>().firstOrNull()?.text
                            ?: "?",
                        providers = buildSet {
                            // Each data source name is mapped to a provider, with any unknown name
                            // mapped to DEFAULT. Because this is a set, several unknown sources
                            // still give a single DEFAULT, and a station with no data sources gets
                            // an empty set.
                            it.poiDetails?.lifetime?.dataSources?.forEach {
                                when (it.name) {
                                    "ELLI" -> add(Provider.ELLI)
                                    "BNP" -> add(Provider.BNP)
                                    else -> add(Provider.DEFAULT)
                                }
                            }
                        },
                    )

                SearchResultCategory.PARKING_LOT,
                SearchResultCategory.PARKING_GARAGE,
                -> {
                    val totalParkingPlaces = it.poiDetails?.parkingData?.totalCountParkingSpaces
                    val freeParkingPlaces = it.poiDetails?.parkingData?.liveCountAvailableParkingSpaces

                    // Null gives UNKNOWN, zero gives OCCUPIED, a positive count gives FREE, and a
                    // negative count falls through to UNKNOWN.
                    val status = when {
                        freeParkingPlaces == null -> PoiAvailabilityStatus.UNKNOWN
                        freeParkingPlaces == 0 -> PoiAvailabilityStatus.OCCUPIED
                        freeParkingPlaces > 0 -> PoiAvailabilityStatus.FREE
                        else -> PoiAvailabilityStatus.UNKNOWN
                    }
                    // Examples: 3 free of 10 gives "3/10", only 3 free gives "3", and neither
                    // count gives an empty label.
                    val text = when {
                        freeParkingPlaces != null && totalParkingPlaces != null -> {
                            "$freeParkingPlaces/$totalParkingPlaces"
                        }

                        freeParkingPlaces != null -> freeParkingPlaces.toString()

                        totalParkingPlaces != null -> totalParkingPlaces.toString() // fallback to total count
                        else -> ""
                    }

                    PoiOnMap.ParkingPoi(
                        id = poiIdForMap,
                        position = it.fullResult.coordinate.toLatLng(),
                        isSelected = poiIdForMap == selectedPoiId,
                        status = status,
                        availableParkingSpaces = text,
                    )
                }

                else -> PoiOnMap.SearchPoi(
                    id = poiIdForMap,
                    name = it.title,
                    position = it.fullResult.coordinate.toLatLng(),
                    isSelected = poiIdForMap == selectedPoiId,
                    category = it.category,
                )
            }
        }.toImmutableList()

        // The selected POI gets its own marker unless a search result, favorite or vehicle already shows it
        val selectedPoiForMap = when {
            selectedPoi == null -> null
            // Only markers of type PoiOnMap.SearchResult are checked here, using the isSelected
            // flag that was set by the id comparison above.
            poisOnMap.any { it is PoiOnMap.SearchResult && it.isSelected } -> null
            // Favorites are matched by uid and vehicles by identifier value, the same ids their
            // own markers use to mark selection.
            favorites.allFavorites().any { it.uid == selectedPoi.id } -> null
            vehicles.any { it.identifier.value == selectedPoi.id } -> null
            else -> PoiOnMap.SearchPoi(
                id = selectedPoi.id,
                position = selectedPoi.coordinate.toLatLng(),
                isSelected = true,
                name = null,
            )
        }

        // The extra selected marker is appended at the end; when there is none, the original list
        // is reused unchanged.
        val poisOnMapWithSelected = selectedPoiForMap?.let {
            (poisOnMap + it).toImmutableList()
        } ?: poisOnMap

        // Vehicles without a position get no marker. A vehicle is shown as selected when its
        // identifier value equals the selected POI id.
        val vehiclePoisOnMap = vehicles
            .map { vehicle ->
                vehicle.position?.let { vehiclePosition ->
                    PoiOnMap.VehiclePoi(
                        position = vehiclePosition.coordinate.toLatLng(),
                        name = vehicle.name,
                        vehicleIdentifier = vehicle.identifier,
                        isSelected = vehicle.identifier.value == selectedPoi?.id,
                    )
                }
            }
            .filterNotNull()
            .toImmutableList()

        // Collects every point the camera must show, or null when there are none.
        val routeBounds = buildList {
            if (routeStates.isNotEmpty()) {
                // With routes, the bounds cover the start, every charging stop, every waypoint,
                // every segment point of all routes, and the destination.
                startLatLng?.let { add(it.toLatLng()) }

                routeStates.forEach { routeState ->
                    routeState.chargingStops.forEach { add(it.location) }
                    routeState.waypoints.forEach { add(it.location) }
                    routeState.route.forEach { segment ->
                        segment.points.forEach(::add)
                    }
                }

                destinationLatLng?.let { add(it.toLatLng()) }
            } else {
                // Without routes, a selected POI alone sets the bounds and takes priority over
                // search results; otherwise all search result positions are included.
                when {
                    selectedPoi != null -> add(selectedPoi.coordinate.toLatLng())

                    searchResults.isNotEmpty() -> searchResults.forEach { it ->
                        add(
                            it.fullResult.coordinate.toLatLng(),
                        )
                    }
                }
            }

            // If nothing was collected so far, for example with no routes, no selection and no
            // results, fall back to the start and destination. This may give a single point, such
            // as the device location.
            if (isEmpty()) {
                startLatLng?.let { add(it.toLatLng()) }
                destinationLatLng?.let { add(it.toLatLng()) }
            }
        }.takeIf { it.isNotEmpty() }

        // The builder needs at least one point, which the takeIf above guarantees; otherwise the
        // market's fallback bounds are used.
        val bounds = if (routeBounds != null) {
            LatLngBounds.Builder()
                .includeAll(routeBounds)
                .build()
        } else {
            market.fallbackBounds()
        }

        val poiIdForMap = selectedPoi?.id
        // Home comes first, then work, then the other favorites. Entries lacking a coordinate or
        // uid are left out by toFavoritePoi, and selection is decided by comparing the uid with
        // the selected POI id.
        val favoritesForMap = buildList {
            favorites.homeDestination
                ?.toFavoritePoi(FavoritePoi.Type.HOME, poiIdForMap)
                ?.also { add(it) }
            favorites.workDestination
                ?.toFavoritePoi(FavoritePoi.Type.WORK, poiIdForMap)
                ?.also { add(it) }
            favorites.favoriteDestinations
                .map { it.toFavoritePoi(FavoritePoi.Type.FAVORITE, poiIdForMap) }
                .filterNotNull()
                .also { addAll(it) }
        }.toImmutableList()

        // Satellite imagery needs both the user's setting and the map-settings feature. AUDI gets
        // HYBRID, which adds road labels over the imagery, and other brands get SATELLITE.
        val mapType = if (mapSettings.showMapAsSatelliteView && navigationFeatures.hasMapSettings) {
            if (brand == Brand.AUDI) MapType.HYBRID else MapType.SATELLITE
        } else {
            MapType.NORMAL
        }

        // Buttons depend on features and state. MAP_SETTINGS follows the feature flag.
        // CENTER_ON_ROUTE appears when routes data exists, even with no routes inside.
        // VEHICLE_LOCATION is offered only when there is no routes data and some vehicle supports
        // parking positions. DEVICE_LOCATION is always present.
        val mapButtonIdentifiers = buildSet {
            if (navigationFeatures.hasMapSettings) {
                add(MapButtonIdentifier.MAP_SETTINGS)
            }

            when {
                routesData != null -> add(MapButtonIdentifier.CENTER_ON_ROUTE)
                vehicles.any { it.hasParkingPositionCapability() } ->
                    add(MapButtonIdentifier.VEHICLE_LOCATION)
            }
            add(MapButtonIdentifier.DEVICE_LOCATION)
            when {
                // The bottom bar is hidden on every screen except Search, so NAVIGATE_BACK appears
                // on all the others.
                !bottomBarVisible -> add(MapButtonIdentifier.NAVIGATE_BACK)
            }
        }.toImmutableSet()

        // Start charge level comes from the first route's summary and end charge level from that
        // route's last leg. Traffic, like satellite view, also requires the map-settings feature.
        return MapState(
            latLngBounds = bounds,
            departurePoint = startLatLng,
            destination = destinationLatLng,
            startSoC = allRoutes.firstOrNull()?.summary?.departureSoC,
            endSoC = allRoutes.firstOrNull()?.legs?.lastOrNull()?.summary?.remainingSoCAtArrival,
            engineType = routingQuery.toVehicleEngineType(),
            routeStates = routeStates,
            searchResults = poisOnMapWithSelected,
            favoriteDestinations = favoritesForMap,
            vehicles = vehiclePoisOnMap,
            mapType = mapType,
            showTraffic = mapSettings.showTraffic && navigationFeatures.hasMapSettings,
            mapButtons = mapButtonIdentifiers,
        )
    }
}

/**
 * Builds a favorite marker from the destination's first geo location, whose coordinate is split
 * into latitude and longitude. It returns null when there is no coordinate or no uid, so such
 * favorites never reach the map.
 */
private fun Destination.toFavoritePoi(type: FavoritePoi.Type, selectedPoiId: String?): FavoritePoi? {
    val (latitude, longitude) = locationTokens?.geoLocations?.firstOrNull()?.coordinate ?: return null
    val uid = uid ?: return null
    val isSelected = uid == selectedPoiId
    return FavoritePoi(
        id = uid,
        position = LatLng(latitude, longitude),
        type = type,
        isSelected = isSelected,
    )
}
