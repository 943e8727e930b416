/*
 * Places one marker for each favorite destination in the map state, stacked at the
 * favorite-destination z-index. Unlike the search layers, it has no zoom-based detail level.
 */
package technology.veltenor.cat.navigation.ui.core.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.maps.android.compose.MarkerComposable
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.utils.MapElement

@Composable
internal fun FavoriteDestinationPois(
    state: MapState,
    onPoiClicked: (PoiOnMap) -> Unit,
) {
    state.favoriteDestinations.map { poi ->
        MarkerComposable(
            keys = arrayOf(poi),
            state = rememberUpdatedMarkerState(poi.itemPosition),
            zIndex = MapElement.FAVORITE_DESTINATION.zIndex,
            onClick = remember(onPoiClicked, poi) { { onPoiClicked(poi); true } },
        ) {
            FavoriteDestinationPoiMapMarker(poi)
        }
    }
}
