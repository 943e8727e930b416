/*
 * Sends a caller-supplied timer list as one update, using the VIN, connector and actions delegate
 * taken from the timers object.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

class UpdateTimerListLambda(
    private val timers: ClimatisationTimers,
    private val list: List<Timers.ClimatisationTimer>
) {
    suspend operator fun invoke() =
        timers.repository.updateClimatisationTimers(
            timers = list,
            vin = timers.vin,
            connector = timers.connector,
            actionsDelegate = timers.actionsDelegate
        )
}
