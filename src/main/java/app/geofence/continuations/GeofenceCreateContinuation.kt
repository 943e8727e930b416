/*
 * Invoking it with an id-less definition forwards to the wrapped Geofence's
 * createGeofenceDefinition and returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinitionWithoutId

class GeofenceCreateContinuation(
    private val geofence: Geofence) {

    suspend operator fun invoke(definition: GeofenceDefinitionWithoutId) =
        geofence.createGeofenceDefinition(definition)
}
