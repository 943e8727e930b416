/*
 * Implements GeofenceRepository on top of the Ktor client held by the injected wrapper, turning
 * each geofence operation for a vehicle into one HTTP call. Every method passes its operation's
 * uniqueRequestIdentifier and a request configurator built from the connector, the VIN, an
 * optional payload or id, and a numeric selector. Create, delete-definition and update go through
 * pelleBexActionRequest with the caller's actionsDelegate and yield a String. The other methods go
 * through pelleBexRequest with an explicit set of accepted status codes. The class keeps no state
 * beyond the wrapper, so its calls need no particular order.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import charging.seasons.SwitchLambda
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import pellebex.requests.PelleBexRequest
import app.vehicle.request.VehicleRequestConfigurator
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result
import app.serializers.VehicleRequest

/**
 * The wrapper is the only field, and its httpClient is read anew on every call rather than cached
 * here.
 */
internal class GeofenceRepositoryImplKtor(
    val httpClientWrapper: HttpClientWrapper.Ktor
) : GeofenceRepository {

    /**
     * The definition payload travels inside the configurator, which is cast to an
     * HttpRequestBuilder receiver lambda with the unchecked-cast warning suppressed.
     */
    override suspend fun createGeofenceDefinition(
        geofenceDefinitionWithoutId: GeofenceDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The numeric argument picks the request variant of the shared request builder.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Geofence.Operation.createGeofenceDefinitionOperation.uniqueRequestIdentifier,
            actionsDelegate,
            @Suppress("UNCHECKED_CAST")
            (SwitchLambda(connector, vin, 15, geofenceDefinitionWithoutId) as HttpRequestBuilder.() -> Unit)
        )
    }

    /**
     * Like creation, this is an action request returning a String result, and the geofence id is
     * the configurator's payload.
     */
    override suspend fun deleteGeofenceDefinition(
        geofenceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Geofence.Operation.deleteGeofenceDefinitionOperation.uniqueRequestIdentifier,
            actionsDelegate,
            VehicleRequestConfigurator(connector, vin, geofenceId, 8)
        )
    }

    /**
     * Only 204 No Content is listed as an accepted status, and the Unit result carries nothing on
     * success.
     */
    override suspend fun deleteGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            Geofence.Operation.deleteGeofenceHistoryOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 10)
        )
    }

    /**
     * This uses the same accepted-status rule as history deletion, and the violation id is handed
     * to the configurator alongside connector and VIN.
     */
    override suspend fun deleteGeofenceViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            Geofence.Operation.deleteGeofenceViolationOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.NoContent),
            VehicleRequestConfigurator(connector, vin, violationId, 7)
        )
    }

    /**
     * Both 200 and 204 are accepted and the result type is nullable; under HTTP a 204 reply has no
     * body, so a successful call may hold no configuration.
     */
    override suspend fun getGeofenceConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<GeofenceConfigurationResponse?, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexRequest<GeofenceConfigurationResponse?>(
            Geofence.Operation.getGeofenceConfigurationOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 11)
        )
    }

    /**
     * This mirrors getGeofenceConfiguration with its own operation identifier and selector,
     * decoding into GeofenceTransactionHistoryResponse.
     */
    override suspend fun getGeofenceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<GeofenceTransactionHistoryResponse?, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexRequest<GeofenceTransactionHistoryResponse?>(
            Geofence.Operation.getGeofenceHistoryOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 9)
        )
    }

    /**
     * The whole list of definitions is given to the configurator as one payload, so a single call
     * carries every definition; an empty list is not checked here.
     */
    override suspend fun updateGeofenceConfiguration(
        geofenceDefinitions: List<GeofenceDefinition>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Geofence.Operation.updateGeofenceConfigurationOperation.uniqueRequestIdentifier,
            actionsDelegate,
            PelleBexRequest(connector, vin, geofenceDefinitions, 4)
        )
    }
}
