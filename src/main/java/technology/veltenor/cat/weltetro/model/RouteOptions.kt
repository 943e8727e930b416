package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.RouteOptionsDto

/**
 * @param avoidCarTrains Specifies that the calculated route should avoid car train when possible.
 * @param avoidFerries Specifies that the calculated route should avoid ferries when possible.
 * @param avoidHovLanes Specifies that the calculated route should avoid the use of any roads
 * marked as "HOV/High Occupancy Vehicles Only".
 * @param avoidMotorways Specifies that the calculated route should avoid any highway use when possible.
 * @param avoidSeasonallyLimited Specifies that the calculated route should avoid seasonally limited
 * when possible.
 * @param avoidTollRoads Specifies that the calculated route should avoid toll roads when possible.
 * @param avoidVignette Specifies that the calculated route should avoid using any roads situated
 * in certain countries that require vignette.
 * @param preferHighPass Specifies that High Pass payment methods are preferred for route calculation.
 */
@Serializable
data class RouteOptions(
    val avoidCarTrains: Boolean? = null,
    val avoidFerries: Boolean? = null,
    val avoidHovLanes: Boolean? = null,
    val avoidMotorways: Boolean? = null,
    val avoidSeasonallyLimited: Boolean? = null,
    val avoidTollRoads: Boolean? = null,
    val avoidVignette: Boolean? = null,
    val preferHighPass: Boolean? = null
)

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
