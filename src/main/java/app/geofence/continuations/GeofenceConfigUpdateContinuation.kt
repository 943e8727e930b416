/*
 * Invoking this object suspends on updateGeofenceConfiguration of the held Geofence, passing null.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence

class GeofenceConfigUpdateContinuation(private val geofence: Geofence) {
    suspend operator fun invoke() = geofence.updateGeofenceConfiguration(null)
}
