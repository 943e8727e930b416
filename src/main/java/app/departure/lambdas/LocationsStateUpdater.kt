package app.departure.lambdas

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel

/**
 * Maps the loaded departure profiles to charging locations and updates the list view state
 * of [viewModel] accordingly. Used as the transform of combine over the profiles flow and the
 * pending locations flow, so it takes both values untyped.
 */
class LocationsStateUpdater(
    private val viewModel: ChargingLocationsListViewModel,
) : suspend (Any?, Any?) -> List<DepartureProfileLocation> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?, pendingLocations: Any?): List<DepartureProfileLocation> =
        update(
            result as AsyncResult<DepartureProfilesTimers>?,
            pendingLocations as List<PendingDepartureProfileLocation>?,
        )

    /**
     * Returns the mapped locations and sets the add button and pending flags from their count.
     * With 9 locations the button is shown and a new id is prepared; with 10 or more it is hidden.
     */
    suspend fun update(
        result: AsyncResult<DepartureProfilesTimers>?,
        pendingLocations: List<PendingDepartureProfileLocation>?,
    ): List<DepartureProfileLocation> {
        val value = result?.value

        // A null result or a null value counts as not pending.
        val pending = value?.isPending ?: false
        val newLocations = ChargingLocationMapper.map(
            value?.profiles,
            pendingLocations,
        )

        // Adding is only offered while fewer than 10 locations exist.
        if (newLocations.size < 10) {
            // copy keeps every other field of the current state; only the button and pending flags
            // change.
            val state = viewModel.viewState.value
            viewModel.viewState.value = state.copy(
                isAddButtonVisible = true,
                isPending = pending,
            )
            // The next id is prepared only while adding is offered, from the freshly mapped list.
            viewModel.generateNextNewLocationId(newLocations)
        } else {
            // The pending flag is still updated when the limit is reached.
            viewModel.viewState.value = viewModel.viewState.value.copy(
                isAddButtonVisible = false,
                isPending = pending,
            )
        }

        return newLocations
    }
}
