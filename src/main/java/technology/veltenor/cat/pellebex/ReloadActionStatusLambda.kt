/*
 * Holds a Vehicle so callers can suspend-invoke its reloadActionStatus directly.
 */
package technology.veltenor.cat.pellebex

class ReloadActionStatusLambda(private val vehicle: Vehicle) {

    suspend operator fun invoke() = vehicle.reloadActionStatus()
}
