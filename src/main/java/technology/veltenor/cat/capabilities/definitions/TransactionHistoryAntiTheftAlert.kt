package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * The operation string spells "Transactionhistory" and "Antitheftalarm", unlike the
 * "transactionHistoryAntiTheftAlert" identifier below. The two are separate keys, and neither can
 * be derived from the other.
 */
object TransactionHistoryAntiTheftAlert {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryAntiTheftAlert]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistoryAntiTheftAlert"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistoryAntiTheftAlert] [Capability].
     */
    public object Operations {

        /**
         * The operation to use when getting anti-theft alert history data.
         */
        public val getTransactionHistory: Operation.Identifier =
            Operation.Identifier("getTransactionhistoryAntitheftalarm")
    }
}
