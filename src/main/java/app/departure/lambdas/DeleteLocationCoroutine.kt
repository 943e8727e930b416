/*
 * Deletes one departure profile location by passing its id to the view model's delete delegate,
 * suspending until that call finishes.
 */
package app.departure.lambdas

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel

class DeleteLocationCoroutine(
    private val viewModel: ChargingLocationsListViewModel,
    private val location: DepartureProfileLocation,
) {
    suspend fun delete() {
        viewModel.deleteDelegate.invoke(location.id)
    }
}
