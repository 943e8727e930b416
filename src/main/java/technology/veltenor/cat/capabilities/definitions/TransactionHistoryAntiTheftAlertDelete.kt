package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * This capability is separate from TransactionHistoryAntiTheftAlert and has its own identifier.
 * Its operation string keeps the "Transactionhistory" and "Antitheftalarm" spelling, which differs
 * from the identifier's camel case.
 */
object TransactionHistoryAntiTheftAlertDelete {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryAntiTheftAlertDelete]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistoryAntiTheftAlertDelete"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistoryAntiTheftAlertDelete] [Capability].
     */
    public object Operations {

        /**
         * The operation to use when deleting the user's anti-theft alert history data.
         */
        public val deleteTransactionHistory: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistoryAntitheftalarm")
    }
}
