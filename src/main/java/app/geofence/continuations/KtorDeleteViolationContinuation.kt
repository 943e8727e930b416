/*
 * Invoking it suspends on the Ktor repository's deleteGeofenceViolation with all three arguments
 * null, returning its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceRepositoryImplKtor

class KtorDeleteViolationContinuation(private val repository: GeofenceRepositoryImplKtor) {
    suspend operator fun invoke() = repository.deleteGeofenceViolation(null, null, null)
}
