/*
 * A callable wrapper that suspends while the vehicle reloads its action status.
 */
package technology.veltenor.cat.pellebex

internal class ReloadActionStatusFunction(private val vehicle: Vehicle) {
    suspend operator fun invoke() = vehicle.reloadActionStatus()
}
