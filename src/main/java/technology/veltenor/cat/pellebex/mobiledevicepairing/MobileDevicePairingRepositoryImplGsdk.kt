/*
 * Implements the pairing repository by turning each call's arguments into a request object and
 * sending it through the Gsdk HTTP wrapper. startPairing and getUserPromptProof go through
 * performRequest, which returns the typed response for their request. finishPairing and unpair go
 * through performActionRequest with the caller's ActionsDelegate and return a String. The only
 * state held is the injected wrapper.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class MobileDevicePairingRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
):MobileDevicePairingRepository {
    override suspend fun startPairing(
        pairingNumber: String,
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<StartMobileDevicePairingResult, PelleBex.Error> {
        // The request takes its arguments in a different order from the method: connector and vin
        // come first, then pairingNumber and deviceId.
        val request = StartMobileDevicePairingRequest(connector,vin, pairingNumber, deviceId)
        return httpClientWrapper.performRequest(request)
    }

    override suspend fun getUserPromptProof(
        deviceId: String,
        spin: String,
        vin: String,
        connector:PelleBex.Connector
    ): Result<UserPromptProofResponse, PelleBex.Error> {
        // In the request, spin comes last, after deviceId.
        val request = GetUserPromptProofRequest(connector, vin, deviceId, spin)
        return httpClientWrapper.performRequest(request)
    }

    override suspend fun finishPairing(
        deviceId: String,
        encryptedData: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        val request = FinishMobileDevicePairingRequest(connector, vin, deviceId, encryptedData)
        // The encrypted data is handed to the request as given, and no decryption happens here.
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }

    override suspend fun unpair(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Takes the same path as finishPairing, but the request has no payload field.
        val request = UnpairMobileDeviceRequest(connector, vin, deviceId)
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }
}
