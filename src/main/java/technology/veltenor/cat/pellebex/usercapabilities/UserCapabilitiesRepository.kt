/*
 * Declares the single operation that turns a vehicle capability on or off, independent of the HTTP
 * client. UserCapabilities picks an implementation by client type and calls it inside a traced
 * operation.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface UserCapabilitiesRepository {
    /**
     * Success carries a String and failure a PelleBex.Error. UserCapabilities keeps only
     * the error.
     */
    suspend fun setCapabilityEnabled(
        capabilityIdToEnable: Capability.Identifier,
        enabled: Boolean,
        connector: PelleBex.Connector,
        vin: String,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}
