package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

object TalneRo {

    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "talneRo"
    }

    /**
     * The operation string spells talnero in lower case after post, unlike the capability id
     * talneRo. Keep both spellings as written.
     */
    object Operations {

        /**
         * Starts a `talneRo`, which might be supported using
         * the following modes: with honking & with flashing, with honking, with flashing.
         *
         * See [Operation] for details on how to discover and perform operations.
         */
        val talneRo = Operation.Identifier("postTalnero")
    }
}
