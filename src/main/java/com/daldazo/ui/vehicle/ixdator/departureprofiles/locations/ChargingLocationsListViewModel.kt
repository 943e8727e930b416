package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.lifecycle.ViewModel
import app.departure.lambdas.LocationsStateUpdater
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The saved charging locations merged with the ones still being added or deleted. At most
 * [MAX_LOCATIONS] locations exist; below that, an id for the next new location is kept ready.
 */
class ChargingLocationsListViewModel(
    private val getDepartureProfilesUseCase: () -> Flow<AsyncResult<DepartureProfilesTimers>?>,
    private val getPendingDepartureProfilesLocationUseCase: () -> Flow<List<PendingDepartureProfileLocation>?>,
    deleteChargingLocationDelegateFactory: DeleteChargingLocationDelegateFactory,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val viewState = MutableStateFlow(
        ChargingLocationListViewState(isSaveEnabled = false, isLoading = false, isPending = false)
    )

    // The delegate's answer, success or failure, ends the loading shown while deleting.
    val deleteDelegate: DeleteChargingLocationDelegate =
        deleteChargingLocationDelegateFactory.create(navigator) {
            viewState.value = viewState.value.copy(isLoading = false)
        }

    /** The id the next new location gets, prepared while fewer than [MAX_LOCATIONS] exist. */
    var newLocationId: Int? = null
        private set

    private val _revealedLocationId = MutableStateFlow<Int?>(null)

    /** The location whose delete action is swiped open; opening another one closes it. */
    val revealedLocationId: StateFlow<Int?> = _revealedLocationId

    /** The locations to list, updated with every change of the saved or the pending ones. */
    val locations: Flow<List<DepartureProfileLocation>> by lazy {
        combine(getDepartureProfilesUseCase(), pendingLocations(), LocationsStateUpdater(this))
    }

    fun pendingLocations(): Flow<List<PendingDepartureProfileLocation>?> =
        getPendingDepartureProfilesLocationUseCase()

    /** Keeps the lowest id from 1 on that no listed location uses. */
    fun generateNextNewLocationId(locations: List<DepartureProfileLocation>) {
        val usedIds = locations.map { it.id }.toSet()
        newLocationId = (1..MAX_LOCATIONS).firstOrNull { it !in usedIds }
    }

    fun onLocationRevealed(locationId: Int) {
        _revealedLocationId.value = locationId
    }

    companion object {
        const val MAX_LOCATIONS = 10
    }
}
