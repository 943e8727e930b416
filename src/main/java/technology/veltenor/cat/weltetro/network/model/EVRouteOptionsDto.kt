/*
 * Serializable network form of electric-vehicle route options, which toEVRouteOptions turns into
 * EVRouteOptions.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to defaults: 10 for both charge minimums, no preferred providers, planner
 * on; tripPlanner uses wire key tripPlaner.
 */
@Serializable
data class EVRouteOptionsDto(
    val minChargeAtChargingStops: Int = 10,
    val minChargeAtDestination: Int = 10,
    val preferBrandChargingService: Set<MobilityServiceProviderDto>? = null,
    @SerialName("tripPlaner")
    val tripPlanner: Boolean = true
)
