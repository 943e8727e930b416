package app.departure.lambdas

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.PendingLocationCollector
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.PendingProfilesLocationFlow

/*
 * Maps the view model's location flow to the pending-profiles locations and
 * collects the result into the view model's pending-location collector.
 */
class PendingProfilesLoader(
	// view model providing the location flow and receiving the collected values
	val viewModel: ChargingLocationDetailViewModel
) {
	/**
	 * collects the pending-profiles location flow
	 */
	suspend operator fun invoke() {
		// The view model is both the source of the locations and the target of the collector.
		// invoke returns only when collect returns, so it stays suspended for as long as the
		// collection runs.
		val pendingProfilesLocationFlow = PendingProfilesLocationFlow(viewModel.observeLocations(), viewModel)
		pendingProfilesLocationFlow.collect(PendingLocationCollector(viewModel))
	}

}
