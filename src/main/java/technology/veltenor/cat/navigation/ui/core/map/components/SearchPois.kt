/*
 * Places a marker on the Google map for every search POI in the map state, drawing its content at
 * a detail level chosen from the current camera zoom; selected POIs get a higher z-index, and taps
 * are handed to onPoiClicked.
 */
package technology.veltenor.cat.navigation.ui.core.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MarkerComposable

import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.utils.MapElement
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.utils.forSearchPoiZoom

@Composable
@GoogleMapComposable
internal fun SearchPois(
    state: MapState,
    cameraPositionState: CameraPositionState,
    onPoiClicked: (searchResult: PoiOnMap) -> Unit,
) {
    // Keyed on the zoom, so the detail level is worked out again only when the zoom changes.
    val poiDetailLevel by remember(cameraPositionState.position.zoom) {
        mutableStateOf(PoiDetailLevel.forSearchPoiZoom(cameraPositionState.position.zoom))
    }
    // Other PoiOnMap kinds in searchResults are skipped here.
    val searchPois = state.searchResults.filterIsInstance<PoiOnMap.SearchPoi>()
    searchPois.forEach { poi ->
        val markerState = rememberUpdatedMarkerState(position = poi.itemPosition)
        // The keys make the marker content redraw when the detail level or the POI changes, and
        // onClick returns false so the map's default marker-click handling still runs after the
        // callback.
        MarkerComposable(
            keys = *arrayOf(poiDetailLevel, poi),
            state = markerState,
            onClick = {
                onPoiClicked(poi)
                false
            },
            zIndex = if (poi.isSelected) MapElement.SELECTED_POI.zIndex else MapElement.SEARCH_POI_GENERIC.zIndex,
        ) {
            SearchPois(searchPoi = poi, detailLevel = poiDetailLevel)
        }
    }
}
