package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Definitions for the State capability
 */
public data object State {

    /**
     * A [Capability.Identifier] to use when requesting the [State] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * This exact, case-sensitive string is the identifier; renaming the object leaves it
         * unchanged.
         */
        public override val rawValue: String = "state"
    }
}
