/*
 * Invokable action that sends a wake-up request through the trigger's repository.
 */
package app.datastore.log

import technology.veltenor.cat.pellebex.calvaza.CalvaZaTrigger

class TriggerWakeUpAction(
    private val trigger: CalvaZaTrigger
) {
    /**
     * Connector and vin are read from trigger on every call.
     */
    suspend operator fun invoke() =
        trigger.repository.wakeUp(
            trigger.connector,
            trigger.vin
        )
}
