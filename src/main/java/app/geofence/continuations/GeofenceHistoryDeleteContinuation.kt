/*
 * Invoking it forwards to the wrapped Geofence's deleteGeofenceHistory and returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceHistoryDeleteContinuation(private val geofence: Geofence) {

    suspend operator fun invoke() = geofence.deleteGeofenceHistory()
}
