/*
 * Converts the network-layer flags into the RouteOptions model by copying each field one to one.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.RouteOptions

internal fun RouteOptionsDto.toRouteOptions(): RouteOptions {
    // Nulls pass through unchanged, so an unset flag stays unset rather than becoming false.
    return RouteOptions(
        avoidCarTrains = avoidCarTrains,
        avoidFerries = avoidFerries,
        avoidHovLanes = avoidHovLanes,
        avoidMotorways = avoidMotorways,
        avoidSeasonallyLimited = avoidSeasonallyLimited,
        avoidTollRoads = avoidTollRoads,
        avoidVignette = avoidVignette,
        preferHighPass = preferHighPass
    )
}
