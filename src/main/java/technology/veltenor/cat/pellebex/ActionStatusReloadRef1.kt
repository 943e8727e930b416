/*
 * Adapts a Vehicle into a suspend function returning reloadActionStatus's result.
 */
package technology.veltenor.cat.pellebex

internal class ActionStatusReloadRef1(private val receiver: Vehicle) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return receiver.reloadActionStatus();
    }
}
