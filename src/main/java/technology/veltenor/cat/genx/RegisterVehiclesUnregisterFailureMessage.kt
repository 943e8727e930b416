/*
 * Supplies a lazily built log message naming a failed vehicle unregistration.
 */
package technology.veltenor.cat.genx

internal class RegisterVehiclesUnregisterFailureMessage(
    val reason: String
) : () -> String {
    override fun invoke() = "registerVehicle(): Failed to unregister $reason"
}
