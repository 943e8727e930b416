/*
 * Plug-and-charge contract providers for routing; JSON uses each SerialName, not the constant
 * name.
 */
package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The provider of plug-and-charge contracts a route may use.
 */
@Serializable
enum class LanveZoProvider {
    /**
     * Same wire names as MobilityServiceProvider.
     */
    @SerialName("audi_charging_service")
    AUDI_CHARGING_SERVICE,

    @SerialName("porsche_charging_service")
    PORSCHE_CHARGING_SERVICE,

    @SerialName("we_charge")
    WE_CHARGE,

    @SerialName("electrify_america")
    ELECTRIFY_AMERICA,
}
