/*
 * Declares the transactionHistoryValet capability identifier and its single read operation
 * identifier.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * As a data object, its toString gives TransactionHistoryValet.
 */
public data object TransactionHistoryValet {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "transactionHistoryValet"
    }

    public object Operations {
        /**
         * The property name ends in Alert, but the string is getTransactionhistoryValet, with a
         * lower-case h.
         */
        public val getTransactionHistoryValetAlert: Operation.Identifier =
            Operation.Identifier("getTransactionhistoryValet")
    }
}
