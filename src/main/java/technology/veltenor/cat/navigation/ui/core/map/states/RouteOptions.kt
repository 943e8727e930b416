package technology.veltenor.cat.navigation.ui.core.map.states

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * @property [colors] The colors to render the route with
 * @property [routeWidth] The width of the route in pixels
 * @property [borderWidth] The width of the route border in pixels
 */
@InternalApi
data class RouteOptions(
    val colors: RouteColors,
    val routeWidth: Float = 14f,
    val borderWidth: Float? = null,
)
