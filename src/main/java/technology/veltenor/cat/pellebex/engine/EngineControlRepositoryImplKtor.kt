/*
 * Sends engine-control calls for one vehicle over a Ktor HTTP client. Each method pairs an
 * operation identifier from EngineControl with a configurator built from connector, VIN and device
 * id. Reads go through pelleBexRequest with a set of accepted HTTP statuses. Start and stop go
 * through pelleBexActionRequest with the caller's actions delegate and yield a String result.
 */
package technology.veltenor.cat.pellebex.engine

import actions.ActionRequestConfigurator
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.Serializable
import app.vehicle.request.VehicleRequestConfigurator
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Keeps no state of its own besides the wrapper, and every call goes through the wrapper's shared
 * httpClient.
 */
internal class EngineControlRepositoryImplKtor(private val httpClientWrapper: HttpClientWrapper.Ktor) :
    EngineControlRepository {
    /**
     * Accepts both OK and NoContent as statuses, and its result type is a nullable EngineHistory.
     */
    override suspend fun getEngineHistory(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<EngineHistory?, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexRequest<EngineHistory?>(
        EngineControl.getEngineHistoryOperation.uniqueRequestIdentifier,
        setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
        VehicleRequestConfigurator(connector, vin, deviceId, 2)
    )

    /**
     * Accepts only OK, and its result type is non-null EngineControl.Data.
     */
    override suspend fun getEngineStatus(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EngineControl.Data, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexRequest<EngineControl.Data>(
        EngineControl.getEngineStatusOperation.uniqueRequestIdentifier,
        setOf(HttpStatusCode.OK),
        VehicleRequestConfigurator(connector, vin, deviceId, 1)
    )

    /**
     * Only start passes securedActivationData, validationData (which may be null) and spin,
     * through ActionRequestConfigurator.
     */
    override suspend fun startEngine(
        deviceId: String,
        spin: String,
        securedActivationData: String,
        validationData: String?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexActionRequest(
        EngineControl.startEngineOperation.uniqueRequestIdentifier,
        actionsDelegate,
        ActionRequestConfigurator(connector, vin, deviceId, securedActivationData, validationData, spin, 2)
    )

    /**
     * Uses VehicleRequestConfigurator, so unlike start it sends no activation, validation or spin
     * data.
     */
    override suspend fun stopEngine(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.httpClient.pelleBexActionRequest(
        EngineControl.stopEngineOperation.uniqueRequestIdentifier,
        actionsDelegate,
        VehicleRequestConfigurator(connector, vin, deviceId, 3)
    )

    /**
     * A serializable holder for the same three start fields that startEngine passes to its
     * configurator.
     */
    @Serializable
    data class StartBody(
        val securedActivationData: String,
        val validationData: String?,
        val spin: String
    )
}
