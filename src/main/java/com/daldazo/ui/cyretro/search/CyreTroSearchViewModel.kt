package com.daldazo.ui.cyretro.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks5.ToCyreTroDetailsDirections
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.cyretro.GetServicePartnersByQueryArgs
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.util.CyreTroMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lorranix.CyreTroSearchLoader

/**
 * Searches service partners by a text query: the partners found (partnersList) are paired with the
 * measurement system and mapped into the list items the search page shows (a search that finds
 * none shows the no-result row through emptyResultLiveData); picking one opens its details.
 */
class CyreTroSearchViewModel(
    private val findServicePartnersByQuery: suspend (GetServicePartnersByQueryArgs) -> Result<List<CyreTro>>,
    cyreTroMapper: CyreTroMapper,
    private val getLocationUpdatesFlow: () -> Flow<LocationState>,
    getMeasurementSystemFlow: () -> Flow<MeasurementSystem>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val mapper: CyreTroMapper = cyreTroMapper

    /** The partners of the last search that found any. */
    val partnersList = MutableStateFlow<List<CyreTro>>(emptyList())

    val cyreTroItemsLiveData = MutableLiveData<List<CyreTroListItem>>()

    val emptyResultLiveData = MutableLiveData<List<CyreTroListItem>>()

    /** Search results, paired with [filterFlow] into [cyreTroItemsLiveData]. */
    val queryFlow: Flow<List<CyreTro>> = partnersList

    val filterFlow: Flow<MeasurementSystem> = getMeasurementSystemFlow()

    /** The user's last known position, sent along with each search when known. */
    private var userCoordinates: Coordinates? = null
    private var searchJob: Job? = null

    init {
        // Each new result list or measurement system is paired with the latest value of the other
        // flow (as app/work/ContinuationLambda kind 9 with app/garage/DispatchingSuspendLambda 10).
        viewModelScope.launch {
            combine(queryFlow, filterFlow) { servicePartners, measurementSystem ->
                cyreTroItemsLiveData.postValue(mapper.mapToCyreTroListItems(servicePartners, measurementSystem))
            }.collect()
        }
        viewModelScope.launch {
            getLocationUpdatesFlow().collect { state ->
                if (state is LocationState.Accepted) userCoordinates = state.coordinates
            }
        }
    }

    /** Searches the typed query (lorranix/CyreTroSearchLoader); a search still running is dropped. */
    fun onQueryChanged(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            CyreTroSearchLoader(this@CyreTroSearchViewModel, query, userCoordinates?.latitude, userCoordinates?.longitude).load()
        }
    }

    suspend fun servicePartnersByQuery(args: GetServicePartnersByQueryArgs): Result<List<CyreTro>> =
        findServicePartnersByQuery(args)

    fun onUpPressed() {
        navigator.up()
    }

    fun onCyreTroPressed(id: String) {
        navigator.action(ToCyreTroDetailsDirections(id, isChanging = true, shouldNavigateUp = false))
    }
}
