/*
 * Implements the toggle for the Gsdk client. It builds a SetCapabilityEnabledRequest from the
 * connector, vin, capability id and flag, then hands that request and the actions delegate to
 * performActionRequest.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class UserCapabilitiesRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : UserCapabilitiesRepository {

    override suspend fun setCapabilityEnabled(
        capabilityIdToEnable: Capability.Identifier,
        enabled: Boolean,
        connector: PelleBex.Connector,
        vin: String,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate = actionsDelegate,
        actionRequest = SetCapabilityEnabledRequest(
            connector = connector,
            vin = vin,
            capabilityIdToEnable = capabilityIdToEnable,
            enabled = enabled
        )
    )

}
