/*
 * Invoking it suspends on the Ktor repository's deleteGeofenceHistory with both arguments null,
 * returning its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceRepositoryImplKtor

class KtorDeleteHistoryContinuation(private val repository: GeofenceRepositoryImplKtor) {
    suspend operator fun invoke() = repository.deleteGeofenceHistory(null, null)
}
