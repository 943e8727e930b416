/*
 * Declares the four network steps for pairing a mobile device with a vehicle. Each step reports
 * failure as a PelleBex.Error inside a Result.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface MobileDevicePairingRepository {

    suspend fun startPairing(
        pairingNumber: String,
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<StartMobileDevicePairingResult, PelleBex.Error>

    suspend fun getUserPromptProof(
        deviceId:String, spin: String, vin: String, connector: PelleBex.Connector
    ): Result<UserPromptProofResponse, PelleBex.Error>

    /**
     * Like unpair, this needs an ActionsDelegate and yields a plain String, while the first two
     * steps return typed response objects.
     */
    suspend fun finishPairing(
        deviceId: String,
        encryptedData: String,
        vin:String,
        connector:PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ):Result<String, PelleBex.Error>

    /**
     * Takes no pairing number, PIN or encrypted data, only the device id and the target vehicle.
     */
    suspend fun unpair(deviceId: String,
                       vin:String,
                       connector:PelleBex.Connector,
                       actionsDelegate:VehicleCapabilityWithActions.ActionsDelegate)
    : Result<String, PelleBex.Error>

}
