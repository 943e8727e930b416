/*
 * Resolves a tapped map POI back to its full model and hands it to the matching callback. Search
 * results are looked up in the search result store by their on-map id, vehicles in the vehicle
 * list by identifier, and favorites among the favorite destinations.
 */
package app.lambda

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.search.utils.idForPoiOnMap
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.findDestinationById
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

suspend fun MapViewModel.PoiSelectionHandler(
    poi: PoiOnMap,
    onSearchResultSelected: (searchResultItem: SearchResultItem, origin: Origin?) -> Unit,
    searchOfVehicle: (vehicle: Vehicle, origin: Origin?) -> Unit,
    onFavoriteSelected: (destination: Destination) -> Unit
) {

    // origin is set only while the bottom sheet shows the Search screen; otherwise null is passed
    // on.
    val origin = (bottomSheetScreenState.value as? BottomSheetScreen.Search)?.origin

    when (poi) {

        is PoiOnMap.SearchResult -> {

            // find takes the first item whose id matches, and if none matches, no callback runs.
            searchResultStore.items.find { it.fullResult.idForPoiOnMap() == poi.id }?.let {
                onSearchResultSelected(it, origin)
            }
        }

        is PoiOnMap.VehiclePoi -> {

            vehiclesFlow.value.find { it.identifier.value == poi.id }
                ?.let { searchOfVehicle(it, origin) }
        }

        is PoiOnMap.FavoritePoi -> {

            favoriteDestinationsFlow.value.findDestinationById(poi.id)?.let(onFavoriteSelected)
        }
    }
}
