package com.daldazo.ui.vehicle.ixdator.hybridauxheating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.galsatro.ui.AuxHeaterStateHandler
import app.galsatro.ui.FlowLoader
import app.galsatro.ui.HeaterSourceHandler
import app.galsatro.ui.RdTimerMapper
import app.galsatro.ui.SecuredTimersSubmitter
import app.galsatro.ui.StateEmitter
import app.galsatro.ui.TimerRequestCollector
import com.daldazo.common.translations.R
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.RemoteIxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model of the hybrid auxiliary heating timers list: shows the RD timers and the aux heater
 * switch, and saves timer changes, behind the secure PIN while the aux heater is on.
 */
class HybridGalsaTroTimersViewModel(
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val remoteIxdaTor: () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
    private val getAuxHeaterSourceState: () -> Flow<AuxHeaterSourceState>,
    private val updateIxdaTor: suspend (TimerData) -> Result<Unit>,
    val rdTimersMapper: RemoteIxdaTorMapper,
    private val isMinimumStateOfChargeSettingVisible: (Capability) -> Flow<Boolean>,
    private val pendingRequests: () -> Flow<List<PendingRequestState>>,
    private val isFinishedTimersPendingRequestActual: suspend () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** The aux heater state the RD timer rows are mapped with. */
    val auxHeaterSourceState: MutableStateFlow<AuxHeaterSourceState> =
        MutableStateFlow(AuxHeaterSourceState.NotAvailable)

    val mutableHeaterSource: MutableSharedFlow<AuxHeaterSourceState> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The state the aux heater switch shows. */
    val heaterSource: Flow<AuxHeaterSourceState> get() = mutableHeaterSource

    val hasVelraRelCapability: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True from a sent update until its pending request is reported finished. */
    val isUpdatePending: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val isIdle: MutableLiveData<Boolean> = MutableLiveData(true)

    /** The RD timer rows as shown, including a switch toggled before it is saved. */
    val rdTimerItems: MutableStateFlow<List<ChargingLocationOverviewListItem.RdTimerItem>> =
        MutableStateFlow(emptyList())

    /** Rows mapped from the loaded timer profile with the current aux heater state. */
    val mappedRdTimers: Flow<List<ChargingLocationOverviewListItem.RdTimerItem>> =
        combine(auxHeaterSourceState, remoteIxdaTor().mapNotNull { it?.value }) { state, profile ->
            RdTimerMapper(this).map(state, profile)
        }

    val itemsSource: Flow<List<ChargingLocationOverviewListItem.RdTimerItem>> get() = rdTimerItems

    /** The list handed to the adapter. */
    val items: MutableStateFlow<List<ChargingLocationOverviewListItem.RdTimerItem>> =
        MutableStateFlow(emptyList())

    init {
        viewModelScope.launch { observeAuxHeaterSourceState().collect { auxHeaterSourceState.value = it } }
        viewModelScope.launch { mappedRdTimers.collect { rdTimerItems.value = it } }
        viewModelScope.launch { StateEmitter(this@HybridGalsaTroTimersViewModel)() }
        viewModelScope.launch { FlowLoader(this@HybridGalsaTroTimersViewModel, 0).load() }
        viewModelScope.launch { FlowLoader(this@HybridGalsaTroTimersViewModel, 1).load() }
        viewModelScope.launch { FlowLoader(this@HybridGalsaTroTimersViewModel, 2).load() }
    }

    fun observeAuxHeaterSourceState(): Flow<AuxHeaterSourceState> = getAuxHeaterSourceState()

    fun observeHeaterSource(): Flow<AuxHeaterSourceState> = getAuxHeaterSourceState()

    fun observeCapability(capability: Capability): Flow<Boolean> =
        isMinimumStateOfChargeSettingVisible(capability)

    fun observePendingRequests(): Flow<List<PendingRequestState>> = pendingRequests()

    suspend fun observeUpdateCompleted(): Flow<Boolean> = isFinishedTimersPendingRequestActual()

    /**
     * Saves the shown timers: with the aux heater on, only after the secure PIN (the request id
     * tells what to restore if the PIN entry is closed); otherwise at once without a spin.
     */
    suspend fun handleTimersUpdate(isAuxiliaryHeaterOn: Boolean, requestId: Int) {
        if (isAuxiliaryHeaterOn) {
            navigator.rootAction(
                secureNavigationFactory(
                    SecuredPinTrigger.Manual(R.string.common_SPINaccess_galsatro_warning, requestId)
                )
            )
        } else {
            saveTimers(TimerData.Plain.ManyRdTimers(rdTimerItems.value.mapNotNull { it.data }))
        }
    }

    suspend fun saveSecuredTimers(data: TimerData.Secured.ManyRdTimers) = saveTimers(data)

    private suspend fun saveTimers(data: TimerData) {
        isUpdatePending.value = true
        updateIxdaTor(data).onFailure { error ->
            Timber.w(error)
            isUpdatePending.value = false
        }
    }

    fun onItemPressed(item: ChargingLocationOverviewListItem.RdTimerItem) {
        val timer = item.data ?: return
        navigator.action(HybridGalsaTroTimersFragmentDirections.toEditTimer(timer))
    }

    /** Shows the row toggled, then saves the timers. */
    fun onTimerSwitchPressed(item: ChargingLocationOverviewListItem.RdTimerItem) {
        val timers = rdTimerItems.value.mapNotNull { it.data }.map { timer ->
            if (timer.id == item.id) timer.copy(isEnabled = !item.enabled) else timer
        }
        rdTimerItems.value = rdTimersMapper.mapRdTimers(auxHeaterSourceState.value.isAuxHeaterOn(), timers)
        viewModelScope.launch { AuxHeaterStateHandler(this@HybridGalsaTroTimersViewModel).handle() }
    }

    fun onAuxHeaterSwitchPressed(enabled: Boolean) {
        viewModelScope.launch { HeaterSourceHandler(this@HybridGalsaTroTimersViewModel, enabled).handle() }
    }

    fun onSpinValidated(result: EldaVoSuccessResult) {
        viewModelScope.launch { SecuredTimersSubmitter(this@HybridGalsaTroTimersViewModel, result).submit() }
    }

    /** The PIN entry was closed without a spin: the state changed for the request is reloaded. */
    fun onSpinClosed(trigger: SecuredPinTrigger) {
        val manualTrigger = trigger as? SecuredPinTrigger.Manual ?: return
        viewModelScope.launch { TimerRequestCollector(manualTrigger, this@HybridGalsaTroTimersViewModel).collect() }
    }

    /** A changed minimum state of charge is sent as a request; loading shows until it finishes. */
    fun onMinSocChanged(changed: Boolean) {
        if (changed) isUpdatePending.value = true
    }

    fun onClosePressed() {
        navigator.up()
    }

    fun navigateToMinimumStateOfChargeSettings() {
        navigator.action(HybridGalsaTroTimersFragmentDirections.toMinimumStateOfChargeSettings(Capability.VelraRel))
    }
}
