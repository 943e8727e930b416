/*
 * Wraps MapStateMapper.map as a nine-argument suspending function, so the map state can be built
 * from nine separate inputs in one call. Each value is forwarded unchanged, and the mapper's
 * result is returned as Any?.
 */
package app.lambda

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.model.MapSettings
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.map.MapStateMapper
import technology.veltenor.cat.navigation.ui.core.map.SelectedPoi
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen

class MapStateCombiner(
    private val mapper: MapStateMapper
) : suspend (
    RoutesData,
    RoutingQuery?,
    List<*>,
    List<*>,
    BottomSheetScreen,
    SelectedPoi?,
    MapSettings,
    Destinations,
    Coordinate
) -> Any? {

    override suspend fun invoke(
        routes: RoutesData,
        query: RoutingQuery?,
        routeMarkers: List<*>,
        overlays: List<*>,
        sheetScreen: BottomSheetScreen,
        selectedPoi: SelectedPoi?,
        mapSettings: MapSettings,
        destinations: Destinations,
        userLocation: Coordinate
    ): Any? {
        // The argument order here differs from the invoke signature. Swapping same-typed arguments
        // such as routeMarkers and overlays, both List<*>, would still compile but would pass the
        // wrong lists.
        return mapper.map(
            sheetScreen,
            query,
            routes,
            routeMarkers,
            destinations,
            overlays,
            selectedPoi,
            mapSettings,
            userLocation
        )
    }
}
