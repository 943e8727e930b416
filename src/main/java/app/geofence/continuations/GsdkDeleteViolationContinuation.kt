/*
 * Invoking it suspends on the Gsdk repository's deleteGeofenceViolation with all three arguments
 * null.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceRepositoryImplGsdk

class GsdkDeleteViolationContinuation(private val repository: GeofenceRepositoryImplGsdk) {
    suspend operator fun invoke() = repository.deleteGeofenceViolation(null, null, null)
}
