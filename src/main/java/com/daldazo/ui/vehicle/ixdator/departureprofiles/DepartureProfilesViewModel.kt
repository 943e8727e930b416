/*
 * Backs the departure profiles list screen by turning a stream of departure profile timers into
 * list items and by deriving the progress and min state of charge controls from pending request
 * streams. Both init collectors run in viewModelScope and push results into LiveData that start as
 * false. Item and switch presses either navigate to a timer's details with the current profile
 * data or send that timer to the update use case. Changes to the minimum state of charge setting
 * are reported through onMinSocChanged, which feeds the progress calculation.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class DepartureProfilesViewModel(
    private val getDepartureProfilesUseCase: () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>>,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val updateTimerUseCase: suspend (IxdaTor.DepartureProfileTimer) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    private val listMapper: DepartureProfilesListMapper,
    private val trackEventUseCase: (AnalyticsEvent) -> Unit,
    private val isMinStateOfChargeSettingVisibleUseCase: (Capability) -> Flow<Boolean>,
    private val getPendingRequestsStateUseCase: () -> Flow<List<PendingRequestState>>,
    private val isFinishedPendingRequestActualUseCase: suspend () -> Flow<Boolean>
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Unwraps each result to its value and drops results whose value is null, so consumers only
     * see loaded timer data.
     */
    private val departureProfilesTimers by lazy {
        getDepartureProfilesUseCase().mapNotNull { it?.value }
    }

    /**
     * Sharing starts on the first collector and keeps the last mapped list for later collectors.
     * An emission is skipped when the mapper returns null.
     */
    val timers: SharedFlow<List<ChargingLocationOverviewListItem>> by lazy {
        departureProfilesTimers.mapNotNull { listMapper.map(it.isPending, it.timers, it.profiles) }
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    }

    private val progressVisibleMutable = MutableLiveData(false)
    internal val isProgressVisible: LiveData<Boolean> = progressVisibleMutable

    private val minSocClickableMutable = MutableLiveData(false)
    internal val isMinSocClickable: LiveData<Boolean> = minSocClickableMutable

    private val minStateOfChargeSettingVisibleMutable = MutableLiveData(false)
    internal val isMinStateOfChargeSettingVisible: LiveData<Boolean> = minStateOfChargeSettingVisibleMutable

    /**
     * Set through onMinSocChanged. While it is true, progress is shown and the minimum state of
     * charge control is disabled, whatever the pending requests are.
     */
    private val minSocFlow = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            isMinStateOfChargeSettingVisibleUseCase(Capability.DepartureProfiles).collect {
                minStateOfChargeSettingVisibleMutable.value = it
            }
        }

        // Nothing is emitted until all three sources have produced a value, so the LiveData keep
        // their initial false until then. For example, one pending request, no actual finished
        // request and an unchanged min SoC gives (true && true) || false = true: progress is shown
        // and the min SoC control is not clickable.
        viewModelScope.launch {
            combine(
                getPendingRequestsStateUseCase(),
                isFinishedPendingRequestActualUseCase(),
                minSocFlow
            ) { pendingRequests, isFinishedRequestActual, isMinSocChanged ->
                (pendingRequests.isNotEmpty() && !isFinishedRequestActual) || isMinSocChanged
            }.collect { isInProgress ->
                progressVisibleMutable.value = isInProgress
                minSocClickableMutable.value = !isInProgress
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onItemPressed(item: ChargingLocationOverviewListItem.TorneToItem) {
        // Items without timer data are ignored.
        val timer = item.data ?: return
        // A coroutine is needed because first() suspends until the profile flow delivers a
        // non-null value.
        viewModelScope.launch {
            navigator.action(
                DepartureProfilesListFragmentDirections.toDepartureProfileDetails(timer.id, departureProfilesTimers.first())
            )
        }
    }

    fun onSwitchPressed(item: ChargingLocationOverviewListItem.TorneToItem) {
        // This press expects the item to carry a departure profile timer; the cast is not guarded
        // like the null check in onItemPressed.
        val profile = item.data as IxdaTor.DepartureProfileTimer
        viewModelScope.launch {
            updateTimerUseCase(profile)
        }
    }

    fun onMinSocChanged(isChanged: Boolean) {
        minSocFlow.value = isChanged
    }

    fun onSettingPressed() {
        navigator.action(
            DepartureProfilesListFragmentDirections.toMinimumStateOfChargeSettings(Capability.DepartureProfiles)
        )
    }
}
