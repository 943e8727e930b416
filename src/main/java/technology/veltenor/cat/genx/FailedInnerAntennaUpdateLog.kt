/*
 * Supplies a log message, built only when invoked, naming the vehicle's vin and the information
 * for a failed inner antenna update.
 */
package technology.veltenor.cat.genx

internal class FailedInnerAntennaUpdateLog(
    private val vehicle: InternalVehicle,
    private val information: Vehicle.Information
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): Failed to update inner antenna of ${vehicle.vin} with $information"
}
