/*
 * Invoking it passes the stored definition, plus the geofence's vin, connector and
 * actionsDelegate, to the repository's createGeofenceDefinition and returns its result.
 */
package app.geofence.continuations

import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinitionWithoutId

class GeofenceCreateLambda(
    private val geofence: Geofence,
    private val definition: GeofenceDefinitionWithoutId
) {

    suspend operator fun invoke() =
        geofence.repository.createGeofenceDefinition(
            definition,
            geofence.vin,
            geofence.connector,
            geofence.actionsDelegate
        )
}
