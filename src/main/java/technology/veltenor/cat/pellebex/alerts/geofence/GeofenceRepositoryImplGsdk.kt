/*
 * Carries out geofence operations for one vehicle, identified by VIN and connector, by building
 * one request object per operation and passing it to the Gsdk HTTP client wrapper. Creating,
 * deleting and replacing geofence definitions go through performActionRequest together with the
 * caller's actions delegate. Deleting the history, deleting one violation and the two reads go
 * through plain performRequest.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Holds no state besides the wrapper, so each call stands alone and the order of calls is left to
 * the caller.
 */
internal class GeofenceRepositoryImplGsdk(val httpClientWrapper: HttpClientWrapper.Gsdk) :
    GeofenceRepository {
    /**
     * Wraps the definition, which has no id yet, in PostGeofenceConfigurationRequest and sends it
     * along the action path. The String in a success is passed on unchanged from
     * performActionRequest.
     */
    override suspend fun createGeofenceDefinition(
        geofenceDefinitionWithoutId: GeofenceDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate,
        PostGeofenceConfigurationRequest(connector, vin, geofenceDefinitionWithoutId)
    )

    /**
     * Uses the same action path as creation, keyed by geofenceId.
     */
    override suspend fun deleteGeofenceDefinition(
        geofenceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate,
        DeleteGeofenceConfigurationRequest(geofenceId, connector, vin)
    )

    /**
     * Drops the success payload and maps it to Unit, while a failure's error is rewrapped as it
     * is. Callers learn only whether the deletion went through.
     */
    override suspend fun deleteGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> =
        when (val result =
            httpClientWrapper.performRequest(DeleteGeofenceTransactionHistoryRequest(connector, vin))) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }

    /**
     * Maps the result to Unit the same way as deleteGeofenceHistory; violationId goes to the
     * request after connector and vin.
     */
    override suspend fun deleteGeofenceViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> =
        when (val result = httpClientWrapper.performRequest(
            DeleteIndividualGeofenceViolationRequest(
                connector,
                vin,
                violationId
            )
        )) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }

    /**
     * Returns the request's result directly. A Success holding null means the server answered 204
     * No Content, as decided in GetGeofenceConfigurationRequest.createResult.
     */
    override suspend fun getGeofenceConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<GeofenceConfigurationResponse?, PelleBex.Error> =
        httpClientWrapper.performRequest(GetGeofenceConfigurationRequest(connector, vin))

    /**
     * As with the configuration read, a Success holding null stands for a 204 reply.
     */
    override suspend fun getGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<GeofenceTransactionHistoryResponse?, PelleBex.Error> =
        httpClientWrapper.performRequest(
            GetGeofenceTransactionHistoryRequest(
                connector,
                vin
            )
        )

    /**
     * Sends the whole list in one request through the action path, so an empty list still produces
     * a request.
     */
    override suspend fun updateGeofenceConfiguration(
        geofenceDefinitions: List<GeofenceDefinition>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.performActionRequest(
            actionsDelegate,
            PutGeofenceConfigurationRequest(geofenceDefinitions, connector, vin)
        )

}
