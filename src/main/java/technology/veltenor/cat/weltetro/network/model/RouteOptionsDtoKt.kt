/*
 * Maps the serializable route options payload onto the RouteOptions model, copying each flag to
 * the parameter of the same name.
 */
@file:JvmName("RouteOptionsDtoKt")

package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.RouteOptions

/**
 * Null values pass through unchanged, so a flag left unset in the payload stays null in the model
 * instead of becoming false.
 */
fun RouteOptionsDto.toRouteOptions(): RouteOptions {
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
