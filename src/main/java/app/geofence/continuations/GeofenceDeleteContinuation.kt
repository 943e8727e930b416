/*
 * Invoking it with an id forwards to the Geofence's deleteGeofenceDefinition.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceDeleteContinuation(
    private val geofence: Geofence) {

    suspend operator fun invoke(id: String) = geofence.deleteGeofenceDefinition(id)
}
