/*
 * Holds the state of the service partner change pages as LiveData: list items that start with a
 * single StartSearchItem, map markers that start empty, and the marker last pressed. Location
 * updates collected from init keep the last accepted user position, which onCameraMoved sends
 * along with the camera's coordinates. Each search result is mapped both to markers and to list
 * items, the list items also using the current measurement system. Navigation goes through
 * navigator: to the partner's details as a change, to the search, or up.
 */
package com.daldazo.ui.cyretro.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.callbacks5.ToCyreTroDetailsDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.cyretro.GetServicePartnersByLocationArgs
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import com.daldazo.ui.cyretro.util.CyreTroMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared by the map and list pages of the service partner change: searches the partners around
 * the map's camera and opens the details of the one the user picks.
 */
class ChangeCyreTroViewModel(
    private val findServicePartnersByLocation: suspend (GetServicePartnersByLocationArgs) -> Result<List<CyreTro>>,
    val mapper: CyreTroMapper,
    requestLocationUpdates: () -> Flow<LocationState>,
    private val measurementSystemFlow: () -> Flow<MeasurementSystem>,
    getGoogleMapsConsent: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The consent flow is collected in viewModelScope's context while the LiveData has active
     * observers.
     */
    val googleConsentState: LiveData<Boolean> = getGoogleMapsConsent().asLiveData(viewModelScope.coroutineContext)

    /**
     * The mutable form is internal and the public form read-only; the StartSearchItem stays until
     * the first search finishes.
     */
    internal val _cyreTroList = MutableLiveData<List<CyreTroListItem>>(listOf(CyreTroListItem.StartSearchItem))
    val cyreTroList: LiveData<List<CyreTroListItem>> = _cyreTroList

    /**
     * Stays empty until a search returns partners.
     */
    internal val _mapServicePartners = MutableLiveData<List<CyreTroMapItem>>(emptyList())
    val mapServicePartners: LiveData<List<CyreTroMapItem>> = _mapServicePartners

    /** Set from a collected Boolean flow (app/subscription/FlowEmitter kind 3). */
    val enabled = MutableStateFlow(false)

    /**
     * Null until a marker is pressed; later presses replace the value.
     */
    private val _currentCyreTroItem = MutableLiveData<CyreTroMapItem?>(null)
    val currentCyreTroItem: LiveData<CyreTroMapItem?> = _currentCyreTroItem

    /** The user's last known position, sent along with each search when known. */
    private var userCoordinates: Coordinates? = null
    /**
     * The running search, kept so that the next camera move can cancel it.
     */
    private var searchJob: Job? = null

    init {
        // This collection runs for the view model's lifetime; states other than Accepted leave the
        // last known coordinates as they are.
        viewModelScope.launch {
            requestLocationUpdates().collect { state ->
                if (state is LocationState.Accepted) userCoordinates = state.coordinates
            }
        }
    }

    /** Searches again around the camera's new position; an earlier search still running is dropped. */
    fun onCameraMoved(latitude: Double, longitude: Double) {
        // After a cancel, only the newest camera position's search writes the results, as long as
        // the older search is still suspended in the lookup or in first().
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // userCoordinates is read when the coroutine runs, so it is null if no location has
            // been accepted yet.
            val args = GetServicePartnersByLocationArgs(
                cameraCoordinates = Coordinates(latitude, longitude),
                userCoordinates = userCoordinates,
            )
            // getOrNull makes a failed lookup look the same as an empty result.
            val servicePartners = findServicePartnersByLocation(args).getOrNull()
            // Empty or failed results clear the markers and leave the list with a single
            // NoResultItem.
            if (servicePartners.isNullOrEmpty()) {
                _mapServicePartners.value = emptyList()
                _cyreTroList.value = listOf(CyreTroListItem.NoResultItem)
            } else {
                _mapServicePartners.value = mapper.mapToMapItems(servicePartners)
                // first() reads the measurement system once per search, so a later change shows up
                // only after the next search.
                _cyreTroList.value =
                    mapper.mapToCyreTroListItems(servicePartners, measurementSystemFlow().first())
            }
        }
    }

    fun onMarkerPressed(item: CyreTroMapItem) {
        _currentCyreTroItem.value = item
    }

    fun onCyreTroPressed(id: String) {
        // Opens the picked partner's details with isChanging true and shouldNavigateUp false.
        navigator.action(ToCyreTroDetailsDirections(id, isChanging = true, shouldNavigateUp = false))
    }

    /** The search bar (app/callbacks5/CyreTroClickListener variant 1) opens the service partner search. */
    fun onCyreTroSearchPressed() {
        navigator.action(ActionOnlyNavDirections(R.id.to_cyreTroSearch))
    }

    fun onUpPressed() {
        // Navigates up through the same navigator as the other actions.
        navigator.up()
    }
}
