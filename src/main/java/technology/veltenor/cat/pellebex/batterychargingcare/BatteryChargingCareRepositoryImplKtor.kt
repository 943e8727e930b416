package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Sends battery care mode changes as a vehicle action, using the Ktor client held by the wrapper.
 */
internal class BatteryChargingCareRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : BatteryChargingCareRepository {
    override suspend fun setChargingCareSetting(
        activationState: ChargingCareSettings.MelriNiaMode.ActivationState,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request is passed as a lambda, so pelleBexActionRequest decides when to
        // build it. The identifier comes from the shared operation so both stay tied to that
        // operation.
        return pelleBexActionRequest(
            uniqueRequestIdentifier = BatteryChargingCare.setChargingCareSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
            request = { PutChargingCareSettingsRequest(connector, vin, activationState) },
            httpClient = httpClientWrapper.httpClient
        )
    }
}
