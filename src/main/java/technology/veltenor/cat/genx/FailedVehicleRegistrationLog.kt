/*
 * Supplies a log message, built only when invoked, that registering a vehicle for the given
 * information failed.
 */
package technology.veltenor.cat.genx

internal class FailedVehicleRegistrationLog(
    private val information: Vehicle.Information
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): Failed to register Vehicle for $information"
}
