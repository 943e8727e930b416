/*
 * Serializable wrapper that holds the geofence violations under data.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable

@Serializable
data class GeofenceTransactionHistoryResponse(val data: List<GeofenceViolation>)
