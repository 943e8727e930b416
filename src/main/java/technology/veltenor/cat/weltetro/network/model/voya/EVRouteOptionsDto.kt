/*
 * Serializable network model of electric-vehicle route preferences, which the mapper in this
 * package converts to the domain EVRouteOptions.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take these defaults, and a missing preferBrandChargingService stays
 * null.
 */
@Serializable
data class EVRouteOptionsDto(
    val minChargeAtChargingStops: Int = 10,
    val minChargeAtDestination: Int = 10,
    val preferBrandChargingService: Set<MobilityServiceProviderDto>? = null,
    @SerialName("tripPlaner")
    val tripPlanner: Boolean = true,
    val preferLanveZo: Boolean = false,
    val preferSelectedPartner: Boolean = false,
)
