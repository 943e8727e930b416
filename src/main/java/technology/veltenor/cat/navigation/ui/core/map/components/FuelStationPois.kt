/*
 * Places one marker for each fuel station in the search results, each drawn at a detail level
 * derived from the current camera zoom. The safe cast filters out other result kinds, so a mixed
 * or empty list works.
 */
package technology.veltenor.cat.navigation.ui.core.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerComposable
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.utils.MapElement
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.utils.forSearchPoiZoom

@Composable
internal fun FuelStationPois(
    state: MapState,
    cameraPositionState: CameraPositionState,
    onPoiClicked: (PoiOnMap) -> Unit,
) {
    // This is recomputed only when the zoom value changes.
    val poiDetailLevel by remember(cameraPositionState.position.zoom) {
        mutableStateOf(PoiDetailLevel.forSearchPoiZoom(cameraPositionState.position.zoom))
    }
    state.searchResults
        .mapNotNull { it as? PoiOnMap.FuelStationPoi }
        .map { poi ->
            MarkerComposable(
                keys = arrayOf(poiDetailLevel, poi),
                state = rememberUpdatedMarkerState(poi.itemPosition),
                zIndex = MapElement.SEARCH_POI_FUEL_STATION.zIndex,
                onClick = remember(onPoiClicked, poi) { { onPoiClicked(poi); true } },
            ) {
                FuelStationPoiMapMarker(poi = poi, detailLevel = poiDetailLevel)
            }
        }
}
