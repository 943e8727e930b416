package technology.veltenor.cat.weltetro.model

import technology.veltenor.cat.weltetro.network.model.RouteOptionsDto

/**
 * Copies each flag one to one; a flag left out here never reaches RouteOptionsDto.
 */
fun RouteOptions.toRouteOptionsDto() = RouteOptionsDto(
    avoidCarTrains = avoidCarTrains,
    avoidFerries = avoidFerries,
    avoidHovLanes = avoidHovLanes,
    avoidMotorways = avoidMotorways,
    avoidSeasonallyLimited = avoidSeasonallyLimited,
    avoidTollRoads = avoidTollRoads,
    avoidVignette = avoidVignette,
    preferHighPass = preferHighPass
)
