/*
 * Declares suspend operations for geofence alerts on one vehicle, picked by vin and reached
 * through a PelleBex.Connector; each returns a Result whose failure side is PelleBex.Error.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface GeofenceRepository {

    /**
     * Takes a definition without an id and yields a String; only create, update and delete of
     * definitions also take an ActionsDelegate.
     */
    suspend fun createGeofenceDefinition(
        geofenceDefinitionWithoutId: GeofenceDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Success may still carry null instead of a configuration response.
     */
    suspend fun getGeofenceConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<GeofenceConfigurationResponse?, PelleBex.Error>

    suspend fun updateGeofenceConfiguration(
        geofenceDefinitions: List<GeofenceDefinition>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun deleteGeofenceDefinition(
        geofenceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * As with the configuration read, a successful history result can be null.
     */
    suspend fun getGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ) : Result<GeofenceTransactionHistoryResponse?, PelleBex.Error>

    /**
     * History and violation deletes yield Unit on success, not a String.
     */
    suspend fun deleteGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ) : Result<Unit, PelleBex.Error>

    suspend fun deleteGeofenceViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ) : Result<Unit, PelleBex.Error>

}
