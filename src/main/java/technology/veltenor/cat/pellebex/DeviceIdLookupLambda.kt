/*
 * Runs block with the connector's deviceId, or fails with InvalidConfiguration when the connector
 * has no deviceId.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

internal class DeviceIdLookupLambda<ResultType>(
    private val `$vehicleCapability`: VehicleCapability<*>,
    private val block: suspend (String) -> Result<ResultType, PelleBex.Error>
) : suspend () -> Result<ResultType, PelleBex.Error> {
    override suspend operator fun invoke(): Result<ResultType, PelleBex.Error> {
        val deviceId: String? = this.`$vehicleCapability`.connector.deviceId
        // The check runs on every invocation, so a deviceId set on the connector later is picked
        // up.
        if (deviceId == null) {
            return Failure(PelleBex.Error.InvalidConfiguration("Missing deviceId parameter. Please set it in Connector of PelleBex."))
        }

        return this.block.invoke(deviceId)
    }
}
