/*
 * Exposes a Vehicle's reloadActionStatus as a suspend function with no arguments.
 */
package technology.veltenor.cat.pellebex

internal class ActionStatusReloadRef3(private val receiver: Vehicle) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return receiver.reloadActionStatus();
    }
}
