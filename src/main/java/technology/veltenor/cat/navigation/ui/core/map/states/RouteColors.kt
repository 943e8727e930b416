package technology.veltenor.cat.navigation.ui.core.map.states

import androidx.compose.ui.graphics.Color

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Colors for the rendered layers of the route on the map
 * @property [noTraffic] The color for a highlighted route without traffic
 * @property [midTraffic] The color for a highlighted route with traffic
 * @property [highTraffic] The color for a highlighted route with heavy traffic
 * @property [secondaryRoute] The color for an alternative route
 * @property [noTrafficBorder] An optional border color for a highlighted route without traffic
 * @property [midTrafficBorder]  An optional border color for a highlighted route with traffic
 * @property [highTrafficBorder] An optional border color for a highlighted route with heavy traffic
 * @property [secondaryRouteBorder] An optional border color for an alternative route
 */
@InternalApi
data class RouteColors(
    val noTraffic: Color,
    val midTraffic: Color,
    val highTraffic: Color,
    val secondaryRoute: Color,
    val noTrafficBorder: Color? = null,
    val midTrafficBorder: Color? = null,
    val highTrafficBorder: Color? = null,
    val secondaryRouteBorder: Color? = null,
)
