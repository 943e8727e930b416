/*
 * Maps the view model's departure-profile flow and hands each emitted item to a
 * LocationPairCollector built on the same view model, suspending until the flow completes or the
 * coroutine is cancelled.
 */
package app.departure.lambdas

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.LocationPairCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the mapped departure profiles of [viewModel]. */
class DaemonSuspendBlock(
    val viewModel: ChargingLocationDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mapDepartureProfiles(viewModel.departureProfilesFlow()).collect(LocationPairCollector(viewModel))
    }
}
