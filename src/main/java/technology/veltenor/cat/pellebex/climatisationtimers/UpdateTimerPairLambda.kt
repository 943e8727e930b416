/*
 * Updates exactly two timers in one repository call, sending them as a two-element list in the
 * given order. The VIN, connector and actions delegate come from the timers object.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

class UpdateTimerPairLambda(
        private val timers: ClimatisationTimers,
        private val first: Timers.ClimatisationTimer,
        private val second: Timers.ClimatisationTimer
) {
    suspend operator fun invoke() =
        timers.repository.updateClimatisationTimers(
                timers = listOf(
                        first,
                        second
                ),
                vin = timers.vin,
                connector = timers.connector,
                actionsDelegate = timers.actionsDelegate
        )
}
