package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the BatteryChargingCare capability.
 */
data object BatteryChargingCare {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "batteryChargingCare"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val setChargingCareSettings: Operation.Identifier = Operation.Identifier("putChargingCareSettings")
    }
}
