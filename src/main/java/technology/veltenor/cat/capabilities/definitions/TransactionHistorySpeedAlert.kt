package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * The operation string writes "Transactionhistory" and "Speedalert" in lowercase after the first
 * letter, unlike the camel-case capability identifier. Both strings must stay exactly as written.
 */
data object TransactionHistorySpeedAlert {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistorySpeedAlert]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistorySpeedAlert"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistorySpeedAlert] [Capability].
     */
    public object Operations {

        /**
         * The operation to get the user's speed alert history data.
         */
        public val getTransactionHistorySpeedAlert: Operation.Identifier =
            Operation.Identifier("getTransactionhistorySpeedalert")
    }
}
