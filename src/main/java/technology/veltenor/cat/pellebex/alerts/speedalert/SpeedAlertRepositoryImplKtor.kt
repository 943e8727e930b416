/*
 * Implements the speed-alert repository by sending vehicle requests through a shared Ktor client.
 * Each method takes the uniqueRequestIdentifier of a SpeedAlert.Operation and passes it to one of
 * two helpers, along with an object that configures the request. Calls that take an actions
 * delegate go through pelleBexActionRequest and return a String result. The other calls go through
 * pelleBexRequest with a set of accepted status codes and a typed response. The class holds no
 * state besides the injected wrapper, so calls can be made in any order.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import velderen.DeleteRequestConfigurer
import charging.seasons.SwitchLambda
import pellebex.requests.PelleBexRequest
import requestbuilders.RequestBuilderConfigurator
import app.serializers.VehicleRequest

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Every method reads the client from httpClientWrapper on each call, so all requests share one
 * Ktor client.
 */
internal class SpeedAlertRepositoryImplKtor(
    val httpClientWrapper: HttpClientWrapper.Ktor
) : SpeedAlertRepository {

    override suspend fun deleteSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlertId: Long,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {

        val operation = SpeedAlert.Operation.deleteSpeedAlertDefinitionOperation

        // The actions delegate goes straight to the helper with the operation identifier, and the
        // String result comes back from that helper unchanged.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            operation.uniqueRequestIdentifier,
            actionsDelegate,
            DeleteRequestConfigurer(connector, vin, speedAlertId, 3)
        )
    }

    override suspend fun deleteSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {

        val operation = SpeedAlert.Operation.deleteSpeedAlertHistoryOperation

        // Only NoContent is in the accepted set, and the type argument is Unit, so no response
        // body is read.
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            operation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 13)
        )
    }

    override suspend fun deleteSpeedAlertViolation(
        connector: PelleBex.Connector,
        vin: String,
        id: String
    ): Result<Unit, PelleBex.Error> {

        val operation = SpeedAlert.Operation.deleteSpeedAlertViolationOperation

        // The violation id is a String here, unlike the Long id used to delete a definition, and
        // it is handed to the configurator as is.
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            operation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.NoContent),
            RequestBuilderConfigurator(connector, vin, id, 9)
        )
    }

    override suspend fun getSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertConfigurationResponse?, PelleBex.Error> {

        val operation = SpeedAlert.Operation.getSpeedAlertConfigurationOperation

        // Both OK and NoContent are accepted. The nullable type argument covers the NoContent
        // reply, which has no body.
        return httpClientWrapper.httpClient.pelleBexRequest<SpeedAlertConfigurationResponse?>(
            operation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 14)
        )
    }

    override suspend fun getSpeedAlertHistory(
        connector: PelleBex.Connector,
        vin: String
    ): Result<SpeedAlertTransactionHistoryResponse?, PelleBex.Error> {

        val operation = SpeedAlert.Operation.getSpeedAlertHistoryOperation

        // Uses the same status set and nullable response pattern as the configuration read above.
        return httpClientWrapper.httpClient.pelleBexRequest<SpeedAlertTransactionHistoryResponse?>(
            operation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            VehicleRequest(connector, vin, 15)
        )
    }

    override suspend fun updateSpeedAlertConfiguration(
        connector: PelleBex.Connector,
        vin: String,
        speedAlerts: List<SpeedAlertDefinition>,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {

        val operation = SpeedAlert.Operation.updateSpeedAlertConfigurationOperation

        // The whole list of definitions goes into a single request rather than one request per
        // alert.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            operation.uniqueRequestIdentifier,
            actionsDelegate,
            PelleBexRequest(connector, vin, speedAlerts, 5)
        )
    }

    override suspend fun createSpeedAlertDefinition(
        connector: PelleBex.Connector,
        vin: String,
        speedAlert: SpeedAlertDefinitionWithoutId,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexActionRequest(
        SpeedAlert.Operation.createSpeedAlertDefinitionOperation.uniqueRequestIdentifier,
        actionsDelegate,
        SwitchLambda(connector, vin, 20, speedAlert) as (HttpRequestBuilder) -> Unit
    )
}
