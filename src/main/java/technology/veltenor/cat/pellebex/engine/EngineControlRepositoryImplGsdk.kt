/*
 * Implements the repository by turning each call into a request object and handing it to a Gsdk
 * HttpClientWrapper. The reads go through performRequest. Start and stop go through
 * performActionRequest together with the caller's actionsDelegate. The wrapper is the only state
 * held, so no call depends on an earlier one.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class EngineControlRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : EngineControlRepository {
    override suspend fun getEngineHistory(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EngineHistory?, PelleBex.Error> {
        // Builds the request from the three parameters and returns the wrapper's Result unchanged,
        // with no mapping of success or error.
        return httpClientWrapper.performRequest(
            GetEngineHistoryRequest(
                connector = connector,
                vin = vin,
                deviceId = deviceId
            )
        )
    }

    override suspend fun getEngineStatus(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EngineControl.Data, PelleBex.Error> {
        // Same path as the history read, differing only in the request type and the expected
        // success type.
        return httpClientWrapper.performRequest(
            GetEngineStatusRequest(
                connector = connector,
                vin = vin,
                deviceId = deviceId
            )
        )
    }

    override suspend fun startEngine(
        deviceId: String,
        spin: String,
        securedActivationData: String,
        validationData: String?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Start is the only call that sends a body. RemoteStartBody bundles spin,
        // securedActivationData and validationData, and validationData is passed along even when
        // it is null.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            StartEngineRequest(
                connector = connector,
                vin = vin,
                body = RemoteStartBody(
                    securedActivationData = securedActivationData,
                    validationData = validationData,
                    spin = spin
                ),
                deviceId = deviceId
            )
        )
    }

    override suspend fun stopEngine(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Follows the start path without a body, so stopping sends only connector, vin and
        // deviceId.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            StopEngineRequest(
                connector = connector,
                vin = vin,
                deviceId = deviceId
            )
        )
    }
}
