/*
 * Deletes the violation with the stored id through the repository, using the geofence's vin and
 * connector, and returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceViolationDeleteLambda(
    private val geofence: Geofence,
    private val id: String) {

    suspend operator fun invoke() =
        geofence.repository.deleteGeofenceViolation(
            id,
            geofence.vin,
            geofence.connector)
}
