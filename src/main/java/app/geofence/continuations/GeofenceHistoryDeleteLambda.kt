/*
 * Calls the repository's deleteGeofenceHistory with the geofence's vin and connector and returns
 * its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceHistoryDeleteLambda(private val geofence: Geofence) {

    suspend operator fun invoke() =
        geofence.repository.deleteGeofenceHistory(
            geofence.vin,
            geofence.connector)
}
