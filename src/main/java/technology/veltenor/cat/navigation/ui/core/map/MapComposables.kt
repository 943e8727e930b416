/*
 * Declares the composable building blocks a map screen draws: the map body, one marker composable
 * per point-of-interest kind, a search-in-this-area button and the map's control buttons. Callers
 * depend only on this interface and receive an implementation. Taps come back through callbacks:
 * routes are identified by Int values and markers by their PoiOnMap.
 */
package technology.veltenor.cat.navigation.ui.core.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.google.maps.android.compose.CameraPositionState
import kotlinx.collections.immutable.ImmutableSet
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory

@InternalApi
interface MapComposables {
    /**
     * Route clicks and route labels both use the same Int route identifier. Label text comes from
     * the caller's routeLabelFor rather than from mapState.
     */
    @Suppress("LongParameterList")
    @Composable
    fun MapContent(
        mapState: MapState,
        cameraPositionState: CameraPositionState,
        onRouteClick: (Int) -> Unit,
        onPoiClick: (PoiOnMap) -> Unit,
        routeLabelFor: (Int) -> String,
    )

    /**
     * The marker's look varies with both the traffic intensity and the detail level.
     */
    @Composable
    fun TrafficPoi(
        modifier: Modifier,
        intensity: TrafficIntensity,
        detailLevel: PoiDetailLevel,
    )

    @Composable
    fun ChargingPoi(
        modifier: Modifier,
        detailLevel: PoiDetailLevel,
        type: ChargingPoiType,
        text: AnnotatedString,
    )

    @Composable
    fun FavoriteDestinationPoi(
        modifier: Modifier,
        type: PoiOnMap.FavoritePoi.Type,
        selected: Boolean,
    )

    /**
     * progress is nullable, so this marker may be drawn without any progress value.
     */
    @Composable
    fun StartDestinationPoi(
        modifier: Modifier,
        type: StartDestinationPoiType,
        text: AnnotatedString,
        progress: Percent?,
    )

    @Composable
    fun WaypointPoi(
        modifier: Modifier,
        waypointIndex: Int,
    )

    /**
     * label and poiCategory may be null. index and selected are given separately for each result
     * marker.
     */
    @Composable
    fun SearchPoi(
        detailLevel: PoiDetailLevel,
        modifier: Modifier,
        label: String?,
        poiCategory: SearchResultCategory?,
        index: Int,
        selected: Boolean,
    )

    @Composable
    fun VehiclePoi(
        detailLevel: PoiDetailLevel,
        label: String,
        selected: Boolean,
    )

    /**
     * Visibility is decided by the caller through showSearchInThisArea, not by this slot.
     */
    @Composable
    fun SearchInThisAreaButton(
        text: String,
        showSearchInThisArea: Boolean,
        onSearchInThisAreaClick: () -> Unit,
    )

    /**
     * buttons is a set, so each identifier appears at most once. A press reports the identifier of
     * the pressed button back.
     */
    @Composable
    fun MapNavigationElements(
        buttons: ImmutableSet<MapButtonIdentifier>,
        onButtonPress: (MapButtonIdentifier) -> Unit,
    )
}
