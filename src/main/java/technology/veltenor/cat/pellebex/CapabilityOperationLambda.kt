package technology.veltenor.cat.pellebex

import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Failure

internal class CapabilityOperationLambda(
    private val `$vehicleCapability`: VehicleCapability,
    private val `$operationIdentifier`: OperationIdentifier,
    private val `$operation`: suspend () -> Any?
) : suspend () -> Any? {
    /**
     * Support is checked on every invocation. The operation runs only when ensureSupported returns
     * null; any returned error becomes a Failure instead.
     */
    override suspend operator fun invoke(): Any? {
        val vin = this.`$vehicleCapability`.vin
        val getCapability = this.`$vehicleCapability`.getCapability
        val error = this.`$operationIdentifier`.ensureSupported(vin, getCapability)
        if (error != null) {
            return Failure(error)
        }

        return this.`$operation`.invoke()
    }
}
