/*
 * Invoking it suspends on the Gsdk repository's deleteGeofenceHistory with both arguments null and
 * returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceRepositoryImplGsdk

class GsdkDeleteHistoryContinuation(private val repository: GeofenceRepositoryImplGsdk) {
    suspend operator fun invoke() = repository.deleteGeofenceHistory(null, null)
}
