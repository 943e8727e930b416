package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * A Geofence defines a confined area, on which the user can get alerted when entering or leaving.
 */
object Geofence {

    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * The capability identifier is plain lowercase geofence, not the object name.
         */
        override val rawValue: String = "geofence"
    }

    /**
     * Property names describe the action, but each identifier string is post, put, get or delete
     * followed by AlertsGeofence. Only the delete identifier adds ByID. Edit these strings
     * directly, since they do not follow from the property names.
     */
    object Operations {

        /**
         * Creates a geofence.
         *
         * See [Operation] for details on how to discover and perform operations.
         */
        val createGeofenceDefinition = Operation.Identifier("postAlertsGeofence")

        /**
         * Updates an existing geofence.
         *
         * See [Operation] for details on how to discover and perform operations.
         */
        val updateGeofenceConfiguration = Operation.Identifier("putAlertsGeofence")

        /**
         * Reads a geofence. This can be used to retrieve data of an existing [Geofence] (alert)
         * that has been registered in the current application scope.
         *
         * See [Operation] for details on how to discover and perform operations.
         */
        val getGeofenceConfiguration = Operation.Identifier("getAlertsGeofence")

        /**
         * Deletes a geofence.
         *
         * See [Operation] for details on how to discover and perform operations.
         */
        val deleteGeofenceDefinition = Operation.Identifier("deleteAlertsGeofenceByID")
    }
}
