/*
 * Runs climatisation actions through the Gsdk HTTP client. Each action builds one ActionRequest
 * subclass and passes it, with the actions delegate, to performActionRequest. The request classes
 * own the method, URL and body, so this class only chooses the request and forwards its arguments
 * unchanged.
 */
package technology.veltenor.cat.pellebex.climatisation

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class ClimatisationRepositoryImplGsdk(
    val httpClientWrapper: HttpClientWrapper.Gsdk
) : ClimatisationRepository {

    /**
     * Wraps the settings in a SetClimatisationSettingsRequest, which encodes them as the PUT body.
     */
    override suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.performActionRequest(
            actionsDelegate,
            SetClimatisationSettingsRequest(
                connector = connector,
                vin = vin,
                climatisationSettings = climatisationSettings
            )
        )

    /**
     * Null settings are forwarded as they are; StartClimatisationRequest then sends the POST
     * without a body.
     */
    override suspend fun start(
        climatisationSettings: ClimatisationSettings?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.performActionRequest(
            actionsDelegate,
            StartClimatisationRequest(
                connector = connector,
                vin = vin,
                climatisationSettings = climatisationSettings
            )
        )

    /**
     * Stop takes no settings, so StopClimatisationRequest carries only the connector and the vin.
     */
    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> =
        httpClientWrapper.performActionRequest(
            actionsDelegate,
            StopClimatisationRequest(
                connector = connector,
                vin = vin
            )
        )
}
