/*
 * Supplies a log message about updating a vehicle with the given information, built only when
 * invoked.
 */
package technology.veltenor.cat.genx

internal class UpdateVehicleLog(
    private val information: Vehicle.Information
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): Update vehicle with $information"
}
