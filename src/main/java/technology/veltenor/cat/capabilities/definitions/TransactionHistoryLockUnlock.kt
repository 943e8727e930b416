package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * The operation string is "getTransactionhistoryAccess". It says "Access", not "LockUnlock", so it
 * cannot be built from the capability or property name and must stay verbatim.
 */
data object TransactionHistoryLockUnlock {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryLockUnlock]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistoryLockUnlock"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistoryLockUnlock] [Capability].
     */
    public object Operations {

        /**
         * The operation to get the user's lock/unlock history data.
         */
        public val getTransactionHistory: Operation.Identifier =
            Operation.Identifier("getTransactionhistoryAccess")
    }
}
