/*
 * Charging services a route can prefer, serialized by their snake-case SerialName rather than the
 * constant name.
 */
package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The charging service whose stations a route prefers.
 */
@Serializable
enum class MobilityServiceProvider {
    /**
     * Constant order and names match LanveZoProvider.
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
