@file:JvmName("VehicleActionKt")

package technology.veltenor.cat.pellebex.vehicleaction

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.ObservableValue

/**
 * See if the current status is considered to be an "in-progress" state. This means some operation
 * is currently running. Unlike "successful", this is a state where the overall
 * result is not known yet.
 */
fun VehicleAction.Status.isInProgressState() = this in listOf(
    VehicleAction.Status.queued,
    VehicleAction.Status.inProgress,
    VehicleAction.Status.delayed,
)

/**
 * Check of the given action status is equals to the "Success" state
 */
fun VehicleAction.Status.isSuccessState() = this == VehicleAction.Status.successful

/**
 * Sets a filtered list of actions to an [ObservableValue] and returns a [Set] of
 * Strings containing the information of the identifying request id's in the original list
 * which have been removed during filtering.
 *
 * @return A Set of Strings containing the informaton of all request ids which were removed
 * during filtering.
 */
internal fun ObservableValue.Setter<List<VehicleAction>>.setFiltered(
    value: List<VehicleAction>,
    filter: Set<String>,
): Set<String> {
    // Publishes only actions whose requestID is not in the filter.
    this.set(value.filterNot { filter.contains(it.requestID) })
    // Returns the IDs removed, deduplicated: requestIDs a, b, b with filter {b} publish [a] and
    // return {b}.
    return value.filter { filter.contains(it.requestID) }
        .map { it.requestID }
        .toSet()
}
