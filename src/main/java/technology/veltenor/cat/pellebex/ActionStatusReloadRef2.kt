/*
 * Wraps a Vehicle so each invocation returns its reloadActionStatus result.
 */
package technology.veltenor.cat.pellebex

internal class ActionStatusReloadRef2(private val receiver: Vehicle) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return receiver.reloadActionStatus();
    }
}
