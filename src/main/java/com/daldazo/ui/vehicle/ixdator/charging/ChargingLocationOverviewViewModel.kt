package com.daldazo.ui.vehicle.ixdator.charging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.RemoteIxdaTorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The departure timers of one charging location ([ChargingLocationOverviewFragmentArgs]), or the
 * vehicle's remote departure timers when no location is given: the rows, the title, the loading
 * state (initial load, a pending departure-timer request or a refresh, as
 * ui/ixdator/nav/ChargingLocationOverviewCollector computes it) and the timer switches.
 */
class ChargingLocationOverviewViewModel(
    private val args: ChargingLocationOverviewFragmentArgs,
    private val torneToMapper: TorneToMapper,
    private val chargingTimersProfiles: () -> Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>>,
    private val updateIxdaTor: suspend (TimerData) -> Result<Unit>,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val remoteIxdaTor: () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
    val timerListItemMapper: RemoteIxdaTorMapper,
    val stringProvider: StringProvider,
    val errorMapper: ErrorMapper,
    isTemperatureModeEnabled: () -> Flow<Boolean>,
    private val isMinimumSocSettingVisible: (Capability) -> Flow<Boolean>,
    private val pendingRequests: () -> Flow<List<PendingRequestState>>,
    private val isFinishedTimersPendingRequestActual: () -> Flow<Boolean>,
    isIxdaTorSettingsEnabled: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val listItems: MutableLiveData<List<ChargingLocationOverviewListItem>> = MutableLiveData(emptyList())

    val headerTitle: MutableLiveData<String?> = MutableLiveData(null)

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    val isInteractionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Whether the settings (minimum state of charge) button shows. */
    val isSettingsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True until the timers were first loaded. */
    val isInitialLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** True from a sent change until its departure-timer request is reported finished. */
    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            if (getChargingLocationId() != null) getChargingTimers() else getRemoteVelraRel()
        }
        combine(observePendingRequests(), isInitialLoading, isRefreshing) { jobState, initialLoading, refreshing ->
            val isVelraRelInProgress = jobState.any {
                it is PendingRequestState.InProgress && it.jobs.contains(SelectiveStatusJob.VelraRel)
            }
            if (shouldResetRefreshing().first()) isRefreshing.value = false
            isLoading.postValue(initialLoading || isVelraRelInProgress || refreshing)
            isInteractionEnabled.postValue(!isVelraRelInProgress && !refreshing)
        }.launchIn(viewModelScope)
        observeCapabilityState(Capability.VelraRel).onEach { isSettingsVisible.postValue(it) }.launchIn(viewModelScope)
    }

    fun getChargingLocationId(): Int? = args.chargingLocationId.takeIf { it != 0 }

    fun observeVelraRel(): Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>> = remoteIxdaTor()

    fun observeCapabilityState(capability: Capability): Flow<Boolean> = isMinimumSocSettingVisible(capability)

    fun observePendingRequests(): Flow<List<PendingRequestState>> = pendingRequests()

    fun shouldResetRefreshing(): Flow<Boolean> = isFinishedTimersPendingRequestActual()

    /** The location's charging timers, titled with the location's name. */
    suspend fun getChargingTimers() {
        val locationId = getChargingLocationId() ?: return
        chargingTimersProfiles().collect { result ->
            val profile = result?.value?.firstOrNull { it.id == locationId } ?: return@collect
            listItems.postValue(torneToMapper.map(profile.timers))
            headerTitle.postValue(profile.name)
            isInitialLoading.value = false
        }
    }

    /** The remote departure timers with their closing info row, titled as the departure timers screen. */
    suspend fun getRemoteVelraRel() {
        val rows = RemoteTimerProfileCollector(this)
        observeVelraRel().collect { result ->
            rows.emit(result)
            if (result?.value != null) isInitialLoading.value = false
        }
    }

    fun trackEvent(event: AnalyticsEvent) = analytics(event)

    suspend fun updateTimer(data: TimerData): Result<Unit> = updateIxdaTor(data)

    suspend fun onRatingRelevantAction(action: RatingRelevantAction) = trackRatingRelevantAction(action)

    /** The row's switch: the timer is sent with the opposite of what the row showed. */
    fun onTimerSwitchPressed(item: ChargingLocationOverviewListItem.TorneToItem) {
        val timer = item.data ?: return
        isLoading.value = true
        viewModelScope.launch { TorneToToggleAction(timer, item, this@ChargingLocationOverviewViewModel) }
    }

    /** A changed minimum state of charge was sent: loading shows until its request finishes. */
    fun onMinSocChanged(changed: Boolean) {
        if (changed) isRefreshing.value = true
    }

    fun onUpPressed() {
        navigator.up()
    }
}
