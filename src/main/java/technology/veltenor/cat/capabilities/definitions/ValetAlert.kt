/*
 * Declares the valetAlert capability identifier and three operation identifiers: read the
 * configuration, create a definition and delete one by ID.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * A plain object rather than a data object, so toString falls back to the class name with a hash.
 */
public object ValetAlert {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "valetAlert"
    }

    public object Operations {
        public val getValetAlertConfiguration: Operation.Identifier =
            Operation.Identifier("getAlertsValet")

        public val createValetAlertDefinition: Operation.Identifier =
            Operation.Identifier("postAlertsValet")

        public val deleteValetAlertDefinition: Operation.Identifier = Operation.Identifier(
            "deleteAlertsValetByID"
        )
    }
}
