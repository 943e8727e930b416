package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * This holds two delete operations, one without an ID and one by ID. The second string ends in
 * "ByID" with a capital D, unlike the "ById" property suffix. Keep the string's spelling and its
 * lowercase "Transactionhistory".
 */
data object TransactionHistoryGeofenceDelete {

    /**
     * A [Capability.Identifier] to use when requesting the [TransactionHistoryGeofenceDelete]
     * capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        public override val rawValue: String = "transactionHistoryGeofenceDelete"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [TransactionHistoryGeofenceDelete] [Capability].
     */
    public object Operations {

        /**
         * The operation to use when deleting the user's geofence history data.
         */
        public val deleteTransactionHistoryGeofence: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistoryGeofence")

        /**
         * The operation to use when deleting the user's geofence alert history data by ID.
         */
        public val deleteTransactionHistoryGeofenceById: Operation.Identifier =
            Operation.Identifier("deleteTransactionhistoryGeofenceByID")
    }
}
