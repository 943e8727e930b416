/*
 * Fetches the violation history from the repository for the geofence's vin and connector and turns
 * the outcome into a Result holding either the list of violations or the failure's PelleBex error.
 */
package app.geofence.continuations

import kotlin.collections.emptyList
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceViolation
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

class GeofenceHistoryLambda(private val geofence: Geofence) {

    suspend operator fun invoke(): Result<List<GeofenceViolation>, PelleBex.Error> =
        when (val result =
            geofence.repository.getGeofenceHistory(geofence.vin, geofence.connector)
        ) {
            is Success -> {
                // A null result or null data becomes an empty list, so a success never carries
                // null.
                val data = result.result?.data ?: emptyList()
                Success(data)
            }
            is Failure -> Failure(result.error)
        }
}
