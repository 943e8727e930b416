package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the EngineControl capability.
 */
data object EngineControl {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "engineControl"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val getEngineStatus: Operation.Identifier = Operation.Identifier("getEngineStatus")
        val getEngineHistory: Operation.Identifier = Operation.Identifier("getEngineHistory")
        val startEngine: Operation.Identifier = Operation.Identifier("postEngineStart")
        val stopEngine: Operation.Identifier = Operation.Identifier("postEngineStop")
    }

    /** How a device is paired for remote engine start: mobile device pairing or a mobile device key. */
    enum class PairingMechanism { MOBILE_DEVICE_PAIRING, MOBILE_DEVICE_KEY }
}

/**
 * ### pairingMechanism
 *
 * The pairing mechanism the engine control capability uses, or null if it is missing or unknown.
 */
fun Map<String, String>.getPairingMechanism(): EngineControl.PairingMechanism? =
    EngineControl.PairingMechanism.entries.firstOrNull { it.name == this["pairingMechanism"] }
