/*
 * Drives the edit screen for one departure timer. The timer is picked by id from the profile
 * passed in the arguments, and the current view state lives in a one-slot replay flow that every
 * handler reads through replayCache and then rewrites. Edits go through applyViewStateChange,
 * which enforces the repeat rules and recomputes the edit and save flags against the initial
 * state. Saving shows a loading state and calls the update use case; on success it waits for the
 * pending locations and navigates up, and on failure it restores the flags and shows the mapped
 * error. Collecting locations also copies the pending flag into the view state.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.DepartureProfileTimer
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DepartureProfileDetailsViewModel(
    args: DepartureProfileDetailsFragmentArgs,
    private val updateTimerUseCase: suspend (DepartureProfileTimer) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    private val mapper: DepartureProfileDetailsViewStateMapper,
    getDepartureProfilesUseCase: () -> Flow<AsyncResult<DepartureProfilesTimers>>,
    private val getPendingDepartureProfilesLocationUseCase: () -> Flow<List<PendingDepartureProfileLocation>>,
    private val stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {
    /**
     * Lazy, and mapping has a side effect: each profiles emission also rewrites isPending in the
     * view state, and a null value gives a null list and isPending false.
     */
    val locations: Flow<List<DepartureProfileLocation>?> by lazy {
        getDepartureProfilesUseCase().map { handleDepartureProfilesUpdate(it?.value) }
    }
    private val fragmentArgs = args
    /**
     * Construction fails with an exception if the profile in the arguments is not
     * DepartureProfilesTimers.
     */
    private val departureProfilesTimers =
        (args.ixdaTorProfile as? DepartureProfilesTimers) as DepartureProfilesTimers
    /**
     * Throws NoSuchElementException if no timer has the selected id.
     */
    private val selectedTimer = departureProfilesTimers.timers.first { it.id == fragmentArgs.selectedTimerId }
    private val initialViewState = mapper.toViewState(
        selectedTimer.timer, selectedTimer.profileId, departureProfilesTimers.isPending)

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, and because the initial state is
     * emitted at creation, replayCache.first() always holds the latest state; initialViewState
     * must be declared above this.
     */
    private val mutableViewState =
        MutableSharedFlow<DepartureProfileDetailsViewState>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).apply { tryEmit(initialViewState) }

    internal val viewState: Flow<DepartureProfileDetailsViewState> = mutableViewState

    /**
     * Returns the unedited starting state, not the current one.
     */
    internal fun getDefaultViewState(): DepartureProfileDetailsViewState = initialViewState

    private fun handleDepartureProfilesUpdate(timers: DepartureProfilesTimers?): List<DepartureProfileLocation>? {
        // Only isPending is replaced; the user's pending edits and flags are kept.
        mutableViewState.tryEmit(
            mutableViewState.replayCache.first()
                .copy(isPending = timers?.isPending ?: false)
        )
        return timers?.profiles
    }

    fun onTimeChanged(hourOfDay: Int, minute: Int) {
        applyViewStateChange {
            it.copy(hour = hourOfDay, minute = minute)
        }
    }

    fun onSavePressed() {
        viewModelScope.launch {
            saveTimer()
        }
    }

    fun onCancelPressed() {
        // Drops every edit and flag by replaying the unedited state.
        mutableViewState.tryEmit(initialViewState)
    }

    fun onManageLocationsClicked() {
        navigator.action(DepartureProfileDetailsFragmentDirections.toChargingLocationsList())
    }

    fun onSelectLocation(selectedLocationId: Int) {
        applyViewStateChange {
            it.copy(selectedLocationId = selectedLocationId)
        }
    }

    private fun updateState(block: (preState: DepartureProfileDetailsViewState) -> DepartureProfileDetailsViewState) {
        // Same as applyViewStateChange, but the weekday handlers discard its Boolean.
        applyViewStateChange { block(it) }
    }

    // Emits the changed state and returns whether it differs from the previous one.
    private fun applyViewStateChange(block: (preState: DepartureProfileDetailsViewState) -> DepartureProfileDetailsViewState): Boolean {
        val preState = mutableViewState.replayCache.first()
        var postState = block(preState)
        val enabledDaysCount = postState.weekdaySelection.enabledDaysCount()
        val dayCountChanged = enabledDaysCount != preState.weekdaySelection.enabledDaysCount()
        val repeatChanged = postState.isRepeatEnabled != preState.isRepeatEnabled
        val reachedMinDaysForRepeat = enabledDaysCount >= MIN_DAYS_SELECTION_FOR_REPEATING_TIMER
        val repeatDisabledByUser = !postState.isRepeatEnabled
        val allDaysDeselected = dayCountChanged && enabledDaysCount == 0

        // Enough selected days force repeat on; deselecting every day or turning repeat off is rejected.
        when {
            // Example: with Monday selected and repeat off, pressing Tuesday raises the count from
            // 1 to 2, so repeat is switched on.
            reachedMinDaysForRepeat && dayCountChanged && repeatDisabledByUser -> postState = postState.copy(isRepeatEnabled = true)
            // Deselecting the last day keeps the previous state, so the method returns false.
            allDaysDeselected -> postState = preState
            // With two or more days, turning repeat off reverts it. A repeat toggle leaves the day
            // count unchanged, so it skips the first branch and lands here.
            reachedMinDaysForRepeat && repeatChanged && repeatDisabledByUser -> postState = preState
        }

        // Read from the current state so that edits made during a save keep the spinner and leave
        // save disabled.
        val isLoading: Boolean = mutableViewState.replayCache.first().isLoadingVisible
        mutableViewState.tryEmit(
            postState.copy(
                isInEditMode = (postState.hasInputChanged(initialViewState)) && !isLoading,
                isSaveEnabled = (postState.hasInputChanged(initialViewState)) && !isLoading,
                isLoadingVisible = isLoading
            )
        )

        // Compared before the flags are added, so the result is false when a rule rejects the
        // change or when the block changes nothing, such as selecting the same location again.
        return preState != postState
    }

    private suspend fun saveTimer() {
        // This snapshot also supplies the timer sent to the use case, so edits made after this
        // point are not saved.
        val loadingState = mutableViewState.replayCache.first().copy(
            isLoadingVisible = true, isInEditMode = false)
        mutableViewState.tryEmit(loadingState)
        updateTimerUseCase(selectedTimer.copy(timer = mapViewStateToTimer(loadingState)))
            .onSuccess {
                // Suspends until the pending locations flow emits once before leaving the screen;
                // the value is not used.
                getPendingDepartureProfilesLocationUseCase().first()
                onUpPressed()
            }.onFailure {
                // Uses the latest state rather than the loading snapshot, so edits made while
                // saving survive the failure.
                val failedState = mutableViewState.replayCache.first()
                val hasChanges = failedState.hasInputChanged(initialViewState)
                mutableViewState.tryEmit(
                    failedState.copy(isLoadingVisible = false, isInEditMode = hasChanges, isSaveEnabled = hasChanges)
                )
                navigator.rootAction(errorMapper.mapWithFallback(it))
            }
    }

    /**
     * The timer is built by the view state mapper: repeat on gives a recurring timer on the
     * selected weekdays, otherwise a single timer on the next selected weekday.
     */
    private fun mapViewStateToTimer(state: DepartureProfileDetailsViewState) = mapper.toTimer(state)

    fun onUpPressed() {
        navigator.up()
    }

    override val navigator: Navigator = Navigator.create()

    fun onSundayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleSunday())
    }

    fun onMondayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleMonday())
    }

    fun onTuesdayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleTuesday())
    }

    fun onWednesdayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleWednesday())
    }

    fun onThursdayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleThursday())
    }

    fun onFridayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleFriday())
    }

    fun onSaturdayPressed() = updateState {
        it.copy(weekdaySelection = it.weekdaySelection.toggleSaturday())
    }

    fun onRepeatPressed() = applyViewStateChange {
        it.copy(isRepeatEnabled = it.isRepeatEnabled.not())
    }.let { success ->
        if (!success) {
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    stringProvider.string(R.string.dialog_vehicletab_settings_departuretime_title),
                    stringProvider.string(R.string.dialog_vehicletab_settings_departuretime_hint),
                    AlertActions(
                        "com.daldazo.lorvenia.error.request_error",
                        AlertAction(
                            stringProvider.string(R.string.common_button_got_it),
                            AlertAction.Style.Positive
                        )
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Selecting this many days or more forces repeat on and blocks turning it off.
         */
        const val MIN_DAYS_SELECTION_FOR_REPEATING_TIMER = 2
    }
}
