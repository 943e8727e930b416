/*
 * Backs a screen that lists preferred charging time windows, lets the user switch each window on
 * or off and edit its start or end time in a dialog, and stores every edit. Two flows started in
 * init fill the list: one from the profile built for args.preferredChargingTimes and one from the
 * temporary location. Each emission replaces currentChargingTimesState as a whole. Edits build a
 * new selection state from currentChargingTimesState and pass it to updatePreferredChargingTimes,
 * which publishes it and stores it. The dialog opens with onTimeClicked, tracks the picked time
 * through onDialogOpen and onDialogTimeChanged, applies it with onTimeChangedDone and closes with
 * onTimeDialogDismiss.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.domain.vehicle.charging.UpdatePreferredChargingTimesUseCase
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesSelectionState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.showStartEndTimesError
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreferredChargingTimesRdpViewModel(
    private val args: PreferredChargingTimesRdpFragmentArgs,
    private val stringProvider: StringProvider,
    private val getChargingTimersProfileUseCase: (preferredChargingTimes: PreferredChargingTimes) -> Flow<ProfilePreferredTimes>,
    private val updatePreferredChargingTimesUseCase: UpdatePreferredChargingTimesUseCase,
    private val tempLocationPreferredChargingTimes: () -> Flow<List<IxdaTorProfile.PreferredChargingTime>?>,
    isPreferredTimesEditTimeEnabledUseCase: () -> Boolean,
) : ViewModel(), NavigatorOwner {

    /**
     * The list starts empty until one of the flows emits, and the edit-time flag is read only
     * once, at construction.
     */
    private val mutableViewState = MutableStateFlow(
        PreferredChargingTimesRDPViewState(
            isPreferredTimesEditTimeEnabled = isPreferredTimesEditTimeEnabledUseCase(),
            preferredChargingTimes = emptyList(),
            description = R.string.screen_chargingsettings_preferredtimes_text,
            timeDialogState = TimeDialogState()
        )
    )
    internal val viewState: StateFlow<PreferredChargingTimesRDPViewState> = mutableViewState
    override val navigator: Navigator = Navigator.create()

    /**
     * Replaced by the profile from every emission of the profile flow.
     */
    internal var currentChargingTimersProfile: IxdaTorProfile? = null

    /**
     * Both collectors run at the same time and both go through updateViewState, so the list shows
     * whichever flow emitted last.
     */
    init {
        viewModelScope.launch { getChargingLocationSettings() }
        viewModelScope.launch {
            tempLocationPreferredChargingTimes().collect { updateViewState(it) }
        }
    }

    internal fun onUpPressed() {
        navigator.up()
    }

    fun onDialogOpen(newTime: LocalTime) {
        mutableViewState.update { state ->
            state.copy(timeDialogState = state.timeDialogState.copy(newTime = newTime))
        }
    }

    fun onDialogTimeChanged(newTime: LocalTime, timeDialogState: TimeDialogState) {

        // The new time is invalid when it equals the other end of the window. For example, picking
        // 08:00 as end time when the start is 08:00 gives isValid false. With no window in the
        // dialog, the comparison is against null and so is always true.
        val isTimeChanged: Boolean = if (timeDialogState.isEndTime) {
            newTime != timeDialogState.preferredChargingTime?.startTime
        } else {
            newTime != timeDialogState.preferredChargingTime?.endTime
        }

        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    isValid = isTimeChanged,
                    newTime = newTime
                )
            )
        }
    }

    fun onItemChanged(preferredChargingTime: IxdaTorProfile.PreferredChargingTime, newValue: Boolean) {
        // Only enabling such an empty window is blocked. Disabling it goes through.
        if (preferredChargingTime.startTime == preferredChargingTime.endTime && newValue) {
            showStartEndTimesError(navigator, stringProvider,)
            return
        }

        // The item is found by id, so it must be in the current list. The replacement keeps its
        // position.
        val index = currentChargingTimesState.preferredChargingTimes.indexOfFirst { preferredChargingTime.id == it.id }
        val up = currentChargingTimesState.copy(
            preferredChargingTimes = currentChargingTimesState.preferredChargingTimes.toMutableList().apply {
                set(index, preferredChargingTime.copy(enabled = newValue))
            }
        )

        viewModelScope.launch {
            updatePreferredChargingTimes(up)
        }
    }

    fun onTimeChangedDone(timeDialogState: TimeDialogState) {
        // Without a window in the dialog there is nothing to apply.
        val updatedItem = timeDialogState.preferredChargingTime ?: return
        val index = currentChargingTimesState.preferredChargingTimes.indexOfFirst { updatedItem.id == it.id }
        // newTime replaces only the end the dialog is editing, and a null newTime keeps the old
        // value. For example, a start-time dialog with newTime 22:00 on 20:00–06:00 yields
        // 22:00–06:00.
        val up = currentChargingTimesState.copy(
            preferredChargingTimes = currentChargingTimesState.preferredChargingTimes.toMutableList().apply {
                set(index, updatedItem.copy(
                    startTime =  if (timeDialogState.isStartTime) timeDialogState.newTime ?: updatedItem.startTime else updatedItem.startTime,
                    endTime = if (timeDialogState.isEndTime) timeDialogState.newTime ?: updatedItem.endTime else updatedItem.endTime
                ))
            }
        )

        viewModelScope.launch {
            updatePreferredChargingTimes(up) }
    }

    fun onTimeClicked(preferredChargingTime: IxdaTorProfile.PreferredChargingTime?, dialogType: TimeDialogState.DialogType) {
        // isValid starts from the stored window, so a window whose start equals its end opens as
        // invalid.
        if (preferredChargingTime == null) return
        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    show = true,
                    preferredChargingTime = preferredChargingTime,
                    isValid = preferredChargingTime.startTime != preferredChargingTime.endTime,
                    dialogType = dialogType
                )
            )
        }
    }

    private suspend fun getChargingLocationSettings() {
        getChargingTimersProfileUseCase(args.preferredChargingTimes).collect { profilePreferredTimes ->
            currentChargingTimersProfile = profilePreferredTimes.profile
            updateViewState(profilePreferredTimes.preferredChargingTimes)
        }
    }

    internal fun updateViewState(preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?) {
        // A null list from either flow becomes an empty selection.
        currentChargingTimesState = PreferredChargingTimesSelectionState(preferredChargingTimes.orEmpty().toMutableList())
        mutableViewState.update { state ->
            state.copy(preferredChargingTimes = currentChargingTimesState.preferredChargingTimes)
        }
    }

    fun onTimeDialogDismiss() {
        // isValid is not reset here; onTimeClicked sets it again when the next dialog opens.
        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    show = false,
                    preferredChargingTime = null,
                    newTime = null,
                    dialogType = null
                )
            )
        }
    }

    private suspend fun updatePreferredChargingTimes(state: PreferredChargingTimesSelectionState) {
        // Nothing to store when the selection is unchanged
        if (state == currentChargingTimesState) return
        // The local state and the view are updated before the use case runs, so the screen shows
        // the edit even while storing is still in progress.
        currentChargingTimesState = state
        mutableViewState.update { viewState ->
            viewState.copy(preferredChargingTimes = currentChargingTimesState.preferredChargingTimes)
        }
        // The whole list is sent, not only the changed item, together with the preferred charging
        // times from the screen arguments.
        updatePreferredChargingTimesUseCase(
            UpdatePreferredChargingTimesUseCase.Args(
                args.preferredChargingTimes,
                currentChargingTimesState.preferredChargingTimes
            )
        )
    }

    /**
     * Set only by updateViewState and updatePreferredChargingTimes. onItemChanged and
     * onTimeChangedDone read it, so they must not run before the first emission.
     */
    lateinit var currentChargingTimesState: PreferredChargingTimesSelectionState

    companion object {
        /**
         * A constant key string defined alongside the view model.
         */
        const val START_END_TIMES_ERROR = "com.daldazo.ui.ChargingTimes.START_END_TIMES_ERROR"
    }
}
