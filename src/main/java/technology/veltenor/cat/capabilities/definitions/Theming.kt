package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object Theming {

    /**
     * A [Capability.Identifier] to use when requesting the [Theming] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * The identifier is this exact string; the object name plays no part.
         */
        public override val rawValue: String = "theming"
    }
}
