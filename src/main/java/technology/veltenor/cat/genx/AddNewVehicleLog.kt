/*
 * Supplies a log message about adding a vehicle for the given information, built only when
 * invoked.
 */
package technology.veltenor.cat.genx

internal class AddNewVehicleLog(
    private val information: Vehicle.Information
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): Add new vehicle for $information"
}
