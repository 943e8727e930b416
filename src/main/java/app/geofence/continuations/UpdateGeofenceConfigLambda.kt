/*
 * Invoking it sends the given geofence definitions through the held Geofence's own repository and
 * takes the other arguments from that Geofence.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinition

class UpdateGeofenceConfigLambda(
    private val geofence: Geofence,
    private val geofences: List<GeofenceDefinition>
) {
    /**
     * vin, connector and actionsDelegate are read from the Geofence each time this runs, not when
     * the object is built.
     */
    suspend operator fun invoke() = geofence.repository.updateGeofenceConfiguration(
        geofences,
        geofence.vin,
        geofence.connector,
        geofence.actionsDelegate
    )
}
