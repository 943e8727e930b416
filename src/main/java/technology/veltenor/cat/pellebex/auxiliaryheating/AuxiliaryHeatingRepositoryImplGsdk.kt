/*
 * Gsdk-backed auxiliary heating repository. Each call builds one request object from its arguments
 * and passes it, together with the caller's actions delegate, to performActionRequest on the
 * wrapped Gsdk client. The Result comes back unchanged, so success strings and PelleBex errors are
 * whatever that helper yields.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class AuxiliaryHeatingRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : AuxiliaryHeatingRepository {

    override suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request constructor takes connector before vin, which is the reverse of this
        // method's parameter order.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            SetAuxiliaryHeatingSettingsRequest(connector, vin, climatisationSettings)
        )
    }

    override suspend fun start(
        startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The spin is passed as the last request argument, after the start settings.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            StartAuxiliaryHeatingRequest(
                connector,
                vin,
                startAuxiliaryHeatingSettings,
                spin
            )
        )
    }

    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Stopping needs only connector and vin; no settings or spin are sent.
        return httpClientWrapper.performActionRequest(
            actionsDelegate,
            StopAuxiliaryHeatingRequest(connector, vin)
        )
    }
}
