/*
 * Supplies a log message, built only when invoked, that the vehicle with this vin is being
 * unregistered.
 */
package technology.veltenor.cat.genx

internal class UnregisterVehicleLog(
    private val vin: String
) : () -> String {
    override fun invoke(): String =
        "registerVehicles(): Unregister vehicle $vin, because it was not registered again"
}
