/*
 * Guards an operation so that it runs only when ensureSupported reports no error for the
 * capability's vin and capability getter.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

internal class CapabilityOperationLambda<ResultType>(
    private val `$vehicleCapability`: VehicleCapability<*>,
    private val `$operationIdentifier`: OperationIdentifier,
    private val `$operation`: suspend () -> Result<ResultType, PelleBex.Error>
) : suspend () -> Result<ResultType, PelleBex.Error> {
    override suspend operator fun invoke(): Result<ResultType, PelleBex.Error> {
        val vin = this.`$vehicleCapability`.vin
        val getCapability = this.`$vehicleCapability`.getCapability
        // A non-null error short-circuits into a Failure, so $operation is never started for an
        // unsupported operation.
        val error = this.`$operationIdentifier`.ensureSupported(vin, getCapability)
        if (error != null) {
            return Failure(error)
        }

        // Otherwise the operation's result is returned unchanged.
        return this.`$operation`.invoke()
    }
}
