package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the Climatisation capability.
 */
data object Climatisation {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "climatisation"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val setClimatisationSettings: Operation.Identifier = Operation.Identifier("putClimatisationSettings")
        val startClimatisation: Operation.Identifier = Operation.Identifier("postClimatisationStart")
        val stopClimatisation: Operation.Identifier = Operation.Identifier("postClimatisationStop")
    }
}
