/*
 * Repository that turns each charging action into an action request sent through the Ktor client
 * held by the wrapper. Each method calls pelleBexActionRequest with the operation's unique request
 * identifier, the caller's actions delegate and a lambda that builds the matching request object
 * from the connector, the VIN and any arguments. The request classes build the HTTP request only
 * when their request method is given authorization headers. Every method returns the Result from
 * pelleBexActionRequest unchanged.
 */
package technology.veltenor.cat.pellebex.charging

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Holds no state besides the wrapper, so the same instance can serve any VIN and connector passed
 * per call.
 */
internal class ChargingRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : ChargingRepository {
    @Serializable
    internal data class ChargeModeBody(val preferredChargeMode: String)

    override suspend fun setPreferredChargeMode(
        preferredChargeMode: ElreFen.Mode,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        /**
         * The lambda returns the request to send. The call yields either a String or a
         * PelleBex.Error, never both.
         */
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Charging.Operation.setPreferredChargeModeOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) { SetChargeModeRequest(connector, vin, preferredChargeMode) }
    }

    /**
     * Takes the full settings object, but SetChargingSettingsRequest replaces the fifth field with
     * null before encoding, so a caller cannot send that field through this path.
     */
    override suspend fun setSettings(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The identifier names setSettingsOperation, the same operation SetChargingSettingsRequest
        // passes to ActionRequest; changing one without the other would pair the identifier with a
        // different operation.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Charging.Operation.setSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) { SetChargingSettingsRequest(connector, vin, settings) }
    }

    /**
     * Unlike setSettings, this uses POST to the start endpoint, though it sends the same settings
     * body with the fifth field set to null.
     */
    override suspend fun start(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The identifier and StartChargingRequest both use startChargingOperation, and they must
        // stay matched.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Charging.Operation.startChargingOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) { StartChargingRequest(connector, vin, settings) }
    }

    /**
     * Takes no settings, because StopChargingRequest sends no body.
     */
    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The identifier and StopChargingRequest both use stopChargingOperation, and they must
        // stay matched.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Charging.Operation.stopChargingOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) { StopChargingRequest(connector, vin) }
    }
}
