package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * The operation string writes "Transactionhistory" with a lowercase h, while the capability
 * identifier uses "transactionHistory". Each must stay exactly as written, since neither is
 * derived from the other.
 */
data object TransactionHistoryGeofence {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryGeofence] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistoryGeofence"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistoryGeofence] [Capability].
     */
    public object Operations {

        /**
         * The operation to get the user's geofence history data.
         */
        public val getTransactionHistoryGeofence: Operation.Identifier =
            Operation.Identifier("getTransactionhistoryGeofence")
    }
}
