package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the AuxiliaryHeating capability.
 */
data object AuxiliaryHeating {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "auxiliaryHeating"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val startAuxiliaryHeating: Operation.Identifier = Operation.Identifier("postAuxiliaryheatingStart")
        val stopAuxiliaryHeating: Operation.Identifier = Operation.Identifier("postAuxiliaryheatingStop")
        val setClimatisationSettings: Operation.Identifier = Operation.Identifier("putClimatisationSettings")
    }
}
