package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * This holds two delete operations, one without an ID and one by ID. The second string ends in
 * "ByID" with a capital D, unlike the "ById" property suffix. The "Transactionhistory" and
 * "Speedalert" casing must also stay as written.
 */
data object TransactionHistorySpeedAlertDelete {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistorySpeedAlertDelete]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistorySpeedAlertDelete"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistorySpeedAlertDelete] [Capability].
     */
    public object Operations {

        /**
         * The operation to use when deleting the user's speed alert history data.
         */
        public val deleteTransactionHistorySpeedAlert: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistorySpeedalert")

        /**
         * The operation to use when deleting the user's speed alert history data by ID.
         */
        public val deleteTransactionHistorySpeedAlertById: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistorySpeedalertByID")
    }
}
