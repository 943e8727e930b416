/*
 * Carries eight optional routing flags, seven avoidances and one preference, as plain serializable
 * data.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to null, so a field missing from decoded input stays null, not false.
 */
@Serializable
data class RouteOptionsDto(
    val avoidCarTrains: Boolean? = null,
    val avoidFerries: Boolean? = null,
    val avoidHovLanes: Boolean? = null,
    val avoidMotorways: Boolean? = null,
    val avoidSeasonallyLimited: Boolean? = null,
    val avoidTollRoads: Boolean? = null,
    val avoidVignette: Boolean? = null,
    val preferHighPass: Boolean? = null
)
