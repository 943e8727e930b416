package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * These Online Traffic — Services receive real-time traffic data and information for the vehicle's route guidance system.
 *
 * * **Real-time Traffic**
 *   Reports about current traffic situations for the road network are displayed as traffic incident messages.
 * * **Destination Traffic Information Service**
 *   The destination traffic information service transmits traffic warnings of a destination to the infotainment system.
 */
data object OnlineTraffic {
    /**
     * The unique identifier for the Online Traffic capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * onlineTrafficPlus starts with this string, but the two are separate identifiers, so no
         * prefix relation is implied.
         */
        override val rawValue: String = "onlineTraffic"
    }
}
