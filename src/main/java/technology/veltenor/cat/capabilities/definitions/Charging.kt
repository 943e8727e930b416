package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the Charging capability.
 */
data object Charging {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "charging"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val setChargingSettings: Operation.Identifier = Operation.Identifier("putChargingSettings")
        val startCharging: Operation.Identifier = Operation.Identifier("postChargingStart")
        val stopCharging: Operation.Identifier = Operation.Identifier("postChargingStop")
        val setChargingMode: Operation.Identifier = Operation.Identifier("putChargingMode")
    }
}
