/*
 * Invoking it suspends on the Ktor repository's getGeofenceHistory with both arguments null and
 * returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceRepositoryImplKtor

class KtorGetHistoryContinuation(private val repository: GeofenceRepositoryImplKtor) {
    suspend operator fun invoke() = repository.getGeofenceHistory(null, null)
}
