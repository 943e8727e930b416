/*
 * Invokable action that sends a wake-up request through the repository of the wrapped CalvaZa.
 */
package app.datastore.log

import technology.veltenor.cat.pellebex.calvaza.CalvaZa

class WakeUpAction(
    private val wakeUp: CalvaZa
) {
    /**
     * Unlike the trigger variant, this call also passes actionsDelegate.
     */
    suspend operator fun invoke() =
        wakeUp.repository.wakeUp(
            wakeUp.connector,
            wakeUp.vin,
            wakeUp.actionsDelegate
        )
}
