package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the AuxiliaryTordaLor capability.
 */
data object AuxiliaryTordaLor {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "auxiliaryTordaLor"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val createAuxiliaryHeatingTimer: Operation.Identifier = Operation.Identifier("postAuxiliaryheatingTimers")
        val updateAuxiliaryTordaLor: Operation.Identifier = Operation.Identifier("putAuxiliaryheatingTimers")
        val deleteClimatisationTimerByID: Operation.Identifier = Operation.Identifier("deleteClimatisationTimersByID")
    }
}
