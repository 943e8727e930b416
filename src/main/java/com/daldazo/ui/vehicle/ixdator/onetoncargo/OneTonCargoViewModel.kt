/*
 * Builds and holds the screen state for the one-ton-cargo departure-times view. The state starts
 * as `defaultViewState`, in which the clima section has its title, its read-only text and no
 * timers. `init` then starts one coroutine that joins the climate-timer flow and the
 * charging-timer flow. Each successful result overwrites its own section of `mutableViewState`,
 * which the screen reads through the read-only `viewState`. Back and charging-settings navigation
 * go through `navigator`.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate.ChargingViewState
import com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate.ClimaViewState
import com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate.OneTonCargoViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OneTonCargoViewModel(
    private val climaTimersFlowUseCase: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    private val getChargingTimersUseCase: () -> Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>>,
    private val ixdaTorMapper: IxdaTorMapper,
    private val isVeldeRenOneTonCargoEnabledUseCase: () -> Boolean
) : ViewModel(), NavigatorOwner {
    override val navigator = Navigator.create()

    /**
     * Initial value of the state flow; the clima timers stay empty until the first successful
     * climate result arrives.
     */
    internal val defaultViewState =
        OneTonCargoViewState(
            climaViewState = ClimaViewState(
                title = R.string.departure_times_timer_oneton_title,
                readOnlyText = R.string.departure_times_timer_oneton_read_only_text,
                timers = listOf()
            )
        )
    private val mutableViewState = MutableStateFlow(defaultViewState)
    /**
     * Exposed as `Flow` so callers can read the state but cannot assign it; only the private
     * update methods below change it.
     */
    internal val viewState: Flow<OneTonCargoViewState>
        get() = mutableViewState

    init {
        // Runs in `viewModelScope`, so collection is cancelled when the view model is cleared;
        // `setupItemsFlow` suspends for as long as the sources keep emitting.
        viewModelScope.launch {
            setupItemsFlow()
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun navigateToChargingSettings(chargingTimersProfile: IxdaTorProfile.ChargingTimersProfile) {
        navigator.action(
            OneTonCargoFragmentDirections.toChargingLocationSettings(
                chargingTimersProfile.id,
                true
            )
        )
    }

    // Updates the clima and charging sections whenever either source emits
    private suspend fun setupItemsFlow() {
        // `combine` waits until both flows have emitted once, then runs on every emission of
        // either with the latest value of both, so both sections are rewritten each time. A
        // non-Success result skips its section and keeps the previous value: clima Success([a])
        // with charging not yet Success updates only the clima timers.
        combine(
            climaTimersFlowUseCase(),
            getChargingTimersUseCase()
        ) { clima, chargingResult ->
            (clima as? AsyncResult.Success)?.value?.let { addClimatisationSection(getClimaItems(it)) }
            (chargingResult as? AsyncResult.Success)?.value?.let { addTorneToSection(it) }
        }.collect()
    }

    private fun getClimaItems(climaTimers: List<IxdaTor.ClimaTimer>) =
        ixdaTorMapper.map(climaTimers)

    /**
     * `update` applies the change atomically against the current state; only `timers` is replaced,
     * so title and read-only text survive, and null becomes an empty list.
     */
    private fun addClimatisationSection(climaItems: List<IxdaTorListItem.ClimaTimerItem>?) {
        mutableViewState.update { state ->
            state.copy(
                climaViewState = state.climaViewState.copy(
                    timers = climaItems ?: listOf()
                )
            )
        }
    }

    /**
     * Replaces the whole charging section on every call. The read-only text depends on the list:
     * null or empty gives the "empty" text, while two profiles give the normal read-only text. The
     * list is stored with null turned into an empty list.
     */
    private fun addTorneToSection(chargingTimers: List<IxdaTorProfile.ChargingTimersProfile>?) {
        mutableViewState.update { state ->
            state.copy(
                chargingViewState = ChargingViewState(
                    R.string.common_departure_times_charging_locations,
                    if (!chargingTimers.isNullOrEmpty()) {
                        R.string.departure_times_locations_oneton_read_only_text
                    } else {
                        R.string.departure_times_locations_oneton_read_only_empty_text
                    },
                    chargingTimers ?: listOf()
                )
            )
        }
    }
}
