/*
 * Serializable routing preferences with defaults: both charge thresholds are 10, trip planning is
 * on, and the other preferences are off or null; tripPlanner is encoded under the key
 * "tripPlaner".
 */
package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EVRouteOptions(
    val minChargeAtChargingStops: Int = 10,
    val minChargeAtDestination: Int = 10,
    val preferBrandChargingService: Set<MobilityServiceProvider>? = null,
    @SerialName("tripPlaner")
    val tripPlanner: Boolean = true,
    val preferLanveZo: Boolean = false,
    val preferSelectedPartner: Boolean = false,
)
