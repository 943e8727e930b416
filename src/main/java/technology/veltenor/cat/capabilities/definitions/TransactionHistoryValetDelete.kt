/*
 * Declares the transactionHistoryValetDelete capability identifier and two delete operation
 * identifiers, one unqualified and one whose string ends in ByID.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

public data object TransactionHistoryValetDelete {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "transactionHistoryValetDelete"
    }

    public object Operations {
        public val deleteTransactionHistoryValetAlert: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistoryValet")
        /**
         * The string spells ByID in capitals where the property says ById. The two strings differ
         * only by that suffix.
         */
        public val deleteTransactionHistoryValetAlertById: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistoryValetByID")
    }
}
