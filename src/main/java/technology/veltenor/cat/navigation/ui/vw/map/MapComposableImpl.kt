/*
 * Supplies the map look through the MapComposables contract as a stateless singleton, with all
 * input arriving as parameters. MapContent passes the map state to the shared MapContentComponent
 * together with VW route colours and the marker anchor. Each POI method turns its inputs into an
 * icon, a colour set and optional labels for the shared Marker bubble. Those inputs are a type,
 * category, index, intensity or selection flag. The remaining members draw the "search in this
 * area" pill and the column of map buttons.
 */
package technology.veltenor.cat.navigation.ui.vw.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.google.maps.android.compose.CameraPositionState
import kotlinx.collections.immutable.ImmutableSet
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.MapComposables
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponent
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.RouteColors
import technology.veltenor.cat.navigation.ui.core.map.states.RouteOptions
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.IconButtonElevated
import technology.veltenor.cat.navigation.ui.vw.components.Marker
import technology.veltenor.cat.navigation.ui.vw.components.backgroundWithShadow
import technology.veltenor.cat.navigation.ui.vw.utils.getTrafficColor
import technology.veltenor.cat.navigation.ui.vw.utils.getWaypointIcon

/**
 * The Volkswagen look of the navigation map and its markers. Markers are drawn with the VW
 * [Marker] bubble, whose arrow tip sits at the bottom centre, so marker anchors are bottom centre.
 */
@OptIn(InternalApi::class)
object MapComposableImpl : MapComposables {

    /**
     * Fractions of the marker's own size, not dp. Here x is half the width and y the full height,
     * so the bubble's bottom centre lands on the map coordinate. MapContent uses this anchor for
     * POI markers.
     */
    private val MarkerTipAnchor = Offset(0.5f, 1f)

    @Composable
    override fun MapContent(
        mapState: MapState,
        cameraPositionState: CameraPositionState,
        onRouteClick: (Int) -> Unit,
        onPoiClick: (PoiOnMap) -> Unit,
        routeLabelFor: (Int) -> String,
    ) {
        // The selected route takes the traffic colours of the VW theme; alternatives are subdued.
        val routeOptions = RouteOptions(
            colors = RouteColors(
                noTraffic = getTrafficColor(TrafficIntensity.NONE),
                midTraffic = getTrafficColor(TrafficIntensity.MID),
                highTraffic = getTrafficColor(TrafficIntensity.HIGH),
                secondaryRoute = VwdTheme.semColors.disabledSubdued,
            ),
        )
        // routeLabelFor is handed over as formatChargingDuration, so whatever string it returns
        // for an index is the text the component uses for that purpose. Route and POI taps go
        // straight to the caller's callbacks.
        MapContentComponent(
            state = mapState,
            cameraPositionState = cameraPositionState,
            routeOptions = routeOptions,
            poiMarkerAnchor = MarkerTipAnchor,
            onRouteClicked = onRouteClick,
            onPoiClicked = onPoiClick,
            formatChargingDuration = routeLabelFor,
        )
    }

    @Composable
    override fun TrafficPoi(
        modifier: Modifier,
        intensity: TrafficIntensity,
        detailLevel: PoiDetailLevel,
    ) {
        // The marker colour comes from the same getTrafficColor mapping used for the route
        // colours. For a given intensity, the marker and the route's traffic colour therefore
        // match. The icon is drawn in the background colour to stand out on it.
        Marker(
            poiDetailLevel = detailLevel,
            secondaryColors = false,
            icon = painterResource(R.drawable.ic_traffic),
            modifier = modifier,
            markerColor = getTrafficColor(intensity),
            contentColor = VwdTheme.semColors.backgroundPrimary,
        )
    }

    /**
     * Only the plain text of the AnnotatedString reaches the marker, so any span styling is
     * dropped. CHARGING_PRIMARY gets the main charging icon and every other type the alternative
     * one. Only CHARGING_SECONDARY switches to the secondary colours.
     */
    @Composable
    override fun ChargingPoi(
        modifier: Modifier,
        detailLevel: PoiDetailLevel,
        type: ChargingPoiType,
        text: AnnotatedString,
    ) {
        // Secondary charging stops take the secondary colour set of the marker.
        Marker(
            poiDetailLevel = detailLevel,
            secondaryColors = type == ChargingPoiType.CHARGING_SECONDARY,
            icon = painterResource(
                if (type == ChargingPoiType.CHARGING_PRIMARY) R.drawable.icon_charging else R.drawable.icon_charging_alternative,
            ),
            modifier = modifier,
            label = text.text,
        )
    }

    @Composable
    override fun FavoriteDestinationPoi(
        modifier: Modifier,
        type: PoiOnMap.FavoritePoi.Type,
        selected: Boolean,
    ) {
        // The when is an expression over the enum, so adding a favourite type fails to compile
        // until it gets an icon. Favourites are always drawn icon-only, and selection is shown
        // through the secondary colours.
        val icon = when (type) {
            PoiOnMap.FavoritePoi.Type.HOME -> R.drawable.home_filled
            PoiOnMap.FavoritePoi.Type.WORK -> R.drawable.office_filled
            PoiOnMap.FavoritePoi.Type.FAVORITE -> R.drawable.ic_star_filled
        }
        Marker(
            poiDetailLevel = PoiDetailLevel.ICON,
            secondaryColors = selected,
            icon = painterResource(icon),
            modifier = modifier,
        )
    }

    @Composable
    override fun StartDestinationPoi(
        modifier: Modifier,
        type: StartDestinationPoiType,
        text: AnnotatedString,
        progress: Percent?,
    ) {
        // Both start variants count as the start. Every other type gets the destination icon. The
        // progress value itself is never drawn; only its presence matters. An empty text yields no
        // label even when progress is given.
        val isStart = type == StartDestinationPoiType.START_EV || type == StartDestinationPoiType.START_NON_EV
        // The text (the state of charge for electric vehicles) is shown only when there is a
        // charge level to show.
        Marker(
            poiDetailLevel = PoiDetailLevel.FULL,
            secondaryColors = false,
            icon = painterResource(if (isStart) R.drawable.start_icon else R.drawable.destination_icon),
            modifier = modifier,
            label = text.text.takeIf { progress != null && it.isNotEmpty() },
        )
    }

    @Composable
    override fun WaypointPoi(
        modifier: Modifier,
        waypointIndex: Int,
    ) {
        // Waypoints are numbered from 1 on the map; the icons are lettered from A.
        Image(
            painter = painterResource(getWaypointIcon(waypointIndex - 1)),
            contentDescription = null,
            modifier = modifier,
        )
    }

    @Composable
    override fun SearchPoi(
        detailLevel: PoiDetailLevel,
        modifier: Modifier,
        label: String?,
        poiCategory: SearchResultCategory?,
        index: Int,
        selected: Boolean,
    ) {
        // Both parking categories share one icon. A null category or any category not listed falls
        // back to the generic POI icon.
        val icon = when (poiCategory) {
            SearchResultCategory.CHARGING_STATION -> R.drawable.charging_filled
            SearchResultCategory.FUEL_STATION -> R.drawable.fuel_filled
            SearchResultCategory.RESTAURANT -> R.drawable.icon_restaurant
            SearchResultCategory.PARKING_GARAGE,
            SearchResultCategory.PARKING_LOT,
            -> R.drawable.ic_parking
            SearchResultCategory.CAR_WASH -> R.drawable.ic_car_wash
            SearchResultCategory.DEALER -> R.drawable.ic_dealer
            else -> R.drawable.ic_generic_poi
        }
        // A positive index is shown as the marker's number (above nine as "9+"); the POI's name
        // is shown beside it.
        val number = when {
            // The order matters: the larger bound is tested first. Examples: 12 gives "9+", 3
            // gives "3", and 0 or a negative index gives null, so no number is shown.
            index > 9 -> "9+"
            index > 0 -> index.toString()
            else -> null
        }
        // The number fills the marker's main label slot, and the POI name goes in the secondary
        // slot.
        Marker(
            poiDetailLevel = detailLevel,
            secondaryColors = selected,
            icon = painterResource(icon),
            modifier = modifier,
            label = number,
            secondary = label,
        )
    }

    @Composable
    override fun VehiclePoi(
        detailLevel: PoiDetailLevel,
        label: String,
        selected: Boolean,
    ) {
        // VehiclePoi receives no modifier, so the Marker keeps its own default sizing and
        // placement.
        Marker(
            poiDetailLevel = detailLevel,
            secondaryColors = selected,
            icon = painterResource(R.drawable.ic_car_filled),
            label = label,
        )
    }

    @Composable
    override fun SearchInThisAreaButton(
        text: String,
        showSearchInThisArea: Boolean,
        onSearchInThisAreaClick: () -> Unit,
    ) {
        // Switching the flag animates the pill in or out with the default AnimatedVisibility
        // transitions. Once the exit finishes, the pill leaves composition.
        AnimatedVisibility(visible = showSearchInThisArea) {
            // The order of the modifiers matters. The shadowed circle is drawn first, and
            // clickable comes before padding, so the whole padded pill reacts to taps.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .backgroundWithShadow(VwdTheme.semColors.backgroundPrimary, CircleShape)
                    .clickable(onClick = onSearchInThisAreaClick)
                    .padding(horizontal = s16, vertical = s08),
            ) {
                Text(
                    text = text,
                    color = VwdTheme.semColors.foregroundPrimary,
                    style = VwdTheme.typography.vwdLabel12Bold,
                    maxLines = 1,
                )
            }
        }
    }

    @Composable
    override fun MapNavigationElements(
        buttons: ImmutableSet<MapButtonIdentifier>,
        onButtonPress: (MapButtonIdentifier) -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(s08),
            horizontalAlignment = Alignment.End,
            modifier = Modifier.padding(s16),
        ) {
            // Buttons appear in the set's iteration order, spaced by s08 and aligned to the end.
            // The content description is the enum constant's name, not a localized string.
            buttons.forEach { button ->
                IconButtonElevated(
                    onClick = { onButtonPress(button) },
                    icon = painterResource(button.icon()),
                    contentDescription = button.name,
                )
            }
        }
    }

    /**
     * The when is exhaustive over the enum, so a new button identifier needs an icon here before
     * it compiles. DEVICE_LOCATION with CURRENT_LOCATION share one icon, and so do CENTER_ON_ROUTE
     * with ROUTE.
     */
    private fun MapButtonIdentifier.icon(): Int = when (this) {
        MapButtonIdentifier.NAVIGATE_BACK -> R.drawable.icon_chevron_left
        MapButtonIdentifier.MAP_SETTINGS -> R.drawable.ic_map_settings
        MapButtonIdentifier.DEVICE_LOCATION,
        MapButtonIdentifier.CURRENT_LOCATION,
        -> R.drawable.ic_device_location
        MapButtonIdentifier.VEHICLE_LOCATION -> R.drawable.icon_locate_car
        MapButtonIdentifier.CENTER_ON_ROUTE,
        MapButtonIdentifier.ROUTE,
        -> R.drawable.icon_route_path
        MapButtonIdentifier.CONFIRM_NEARBY_SEARCH -> R.drawable.ic_search_24
    }
}
