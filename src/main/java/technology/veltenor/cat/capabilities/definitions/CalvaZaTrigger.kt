package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

public data object CalvaZaTrigger {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "calvaZaTrigger"
    }

    public object Operations {
        /**
         * This differs from CalvaZa's operation only by the "Update" suffix, so keep the two
         * identifiers apart.
         */
        public val triggerCalvaZa: Operation.Identifier =
            Operation.Identifier("postCalvazaUpdate")
    }
}
