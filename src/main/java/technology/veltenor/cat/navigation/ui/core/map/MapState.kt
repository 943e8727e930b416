/*
 * Holds one immutable snapshot of what the map screen draws: the visible bounds, route endpoints
 * and state of charge, engine type, routes, search results, favourites and vehicles as points, map
 * type, traffic layer and the set of map buttons.
 */
package technology.veltenor.cat.navigation.ui.core.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState

/**
 * Only latLngBounds has no default, so a state can be built from bounds alone, as MapViewModel
 * does for its initial value. The collection fields are typed as kotlinx immutable collections, so
 * a snapshot's lists cannot be changed through this class.
 */
@InternalApi
data class MapState(
    val latLngBounds: LatLngBounds,
    val departurePoint: Coordinate? = null,
    val destination: Coordinate? = null,
    val startSoC: Percent? = null,
    val endSoC: Percent? = null,
    val engineType: VehicleEngineType = VehicleEngineType.ICE,
    val routeStates: ImmutableList<RouteState> = persistentListOf(),
    val searchResults: ImmutableList<PoiOnMap.SearchResult> = persistentListOf(),
    val favoriteDestinations: ImmutableList<PoiOnMap.FavoritePoi> = persistentListOf(),
    val vehicles: ImmutableList<PoiOnMap.VehiclePoi> = persistentListOf(),
    val mapType: MapType = MapType.NORMAL,
    val showTraffic: Boolean = false,
    val mapButtons: ImmutableSet<MapButtonIdentifier> = persistentSetOf(),
)
