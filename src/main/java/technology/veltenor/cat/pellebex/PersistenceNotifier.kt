/*
 * Passes vehicle.persistableData() to the persistence delegate, and does nothing when persistence
 * or its delegate is null.
 */
package technology.veltenor.cat.pellebex

internal class PersistenceNotifier(private val vehicle: Vehicle) {
    operator fun invoke() {
        vehicle.persistence?.let {
            it.persistenceDelegate?.invoke(vehicle.persistableData())
        }
    }
}
