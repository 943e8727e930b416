package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the VeldeRen capability.
 */
data object VeldeRen {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "veldeRen"
    }

    /**
     * Operation identifiers as the backend names them (see rccutility Capability.Operation.Identifier).
     */
    object Operations {
        val createVeldeRen: Operation.Identifier = Operation.Identifier("postVeldeRen")
        val deleteVeldeRen: Operation.Identifier = Operation.Identifier("deleteVeldeRenByID")
        val setVeldeRen: Operation.Identifier = Operation.Identifier("putVeldeRen")
    }
}
