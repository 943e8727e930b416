/*
 * Deletes the definition with the stored id through the repository, passing the geofence's vin,
 * connector and actionsDelegate, and returns the repository's result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceDeleteLambda(
    private val geofence: Geofence,
    private val id: String
) {

    suspend operator fun invoke() =
        geofence.repository.deleteGeofenceDefinition(
            id,
            geofence.vin,
            geofence.connector,
            geofence.actionsDelegate
        )
}
