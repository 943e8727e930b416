/*
 * Supplies a log message, built only when invoked, listing each vehicle-to-information entry to be
 * unregistered.
 */
package technology.veltenor.cat.genx

internal class UnregisterMapLog(
    private val vehicles: Map<Vehicle, Vehicle.Information>
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): vehicles to be unregistered = ${
            vehicles.entries.joinToString()
        }"
}
