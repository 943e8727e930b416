/*
 * Declares the calvaZa capability identifier and one operation identifier, whose wire string is
 * postCalvaza rather than the property name.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

public data object CalvaZa {

    /**
     * The annotation makes kotlinx.serialization encode and decode Id with
     * Capability.IdentifierSerializer.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * A getter with no backing field, so each read returns the same constant string.
         */
        override val rawValue: String
            get() = "calvaZa"
    }

    public object Operations {

        /**
         * The property repeats the capability's name. Its raw string "postCalvaza"
         * lowercases "wakeup".
         */
        public val calvaZa: Operation.Identifier =
            Operation.Identifier("postCalvaza")
    }
}
