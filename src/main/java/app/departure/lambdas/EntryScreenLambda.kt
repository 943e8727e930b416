/*
 * Runs one of four start-up tasks of the view model, chosen by kind: loading or following the
 * location, collecting the maximum charging current, collecting preferred times, or refreshing the
 * parking position and reading the vehicle location state.
 */
package app.departure.lambdas

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.MaxChargingCurrentCollector
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.NewLocationCollector
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.PreferredTimesCollector
import kotlinx.coroutines.CoroutineScope

/** Start-up coroutines of [ChargingLocationDetailViewModel], selected by [kind]. */
class EntryScreenLambda(
    val kind: Int,
    val viewModel: ChargingLocationDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            // An existing location loads pending profiles when it is pending and departure
            // profiles otherwise; a new location instead collects newLocationFlow and suspends
            // until that flow ends.
            0 -> if (!viewModel.locationArgs.isNewLocation()) { if (viewModel.locationArgs.isPending()) viewModel.getPendingProfilesLocation() else viewModel.getDepartureProfiles() } else viewModel.newLocationFlow().collect(NewLocationCollector(viewModel))
            1 -> viewModel.maxChargingCurrentFlow().collect(MaxChargingCurrentCollector(viewModel))
            2 -> viewModel.preferredTimesFlow().collect(PreferredTimesCollector(viewModel))
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and the refresh runs before the
                // location state is read.
                viewModel.refreshParkingPosition()
                viewModel.getVehicleLocationState()
            }
        }
    }
}
