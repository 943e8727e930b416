/*
 * Backs a screen where the user enables, disables and retimes the preferred charging slots of a
 * profile and then saves them. Three collectors started at construction feed one MutableStateFlow
 * of view state: a toggling flag, the loaded profile with its times, and the vehicle capability
 * status. Two selection snapshots are kept: the saved one, replaced on each load, and the current
 * one, which the item and time-dialog handlers change through setCurrentChargingTimes; edit mode
 * is on whenever the two differ. Saving sends the current list through the update use case, then
 * navigates up, or routes the failure to an error destination or an error message. The time dialog
 * is opened by onTimeClicked, tracked through onDialogOpen and onDialogTimeChanged, and closed by
 * onTimeChangedDone or onTimeDialogDismiss.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.PreferredChargingTime
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.charging.UpdatePreferredChargingTimesUseCase
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.TorneToSettingsEventMapper
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesSelectionState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState.DialogType
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.showStartEndTimesError
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class PreferredChargingTimesViewModel(
    private val args: PreferredChargingTimesFragmentArgs,
    private val getChargingTimersProfileUseCase: (preferredChargingTimes: PreferredChargingTimes) -> Flow<ProfilePreferredTimes>,
    private val updatePreferredChargingTimesUseCase: UpdatePreferredChargingTimesUseCase,
    private val isPreferredTimesTogglingEnabled: () -> Flow<Boolean>,
    private val stringProvider: StringProvider,
    private val analytics: (event: AnalyticsEvent) -> Unit,
    private val mapper: ChargingLocationSettingsMapper,
    private val eventMapper: TorneToSettingsEventMapper,
    private val errorMapper: ErrorMapper,
    private val isPreferredTimesEditTimeEnabledUseCase: () -> Boolean,
    private val getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
) : ViewModel(), NavigatorOwner {

    /**
     * The selection the user is editing; it is first set by updateViewState when the profile flow
     * emits, and every handler that reads it needs that to have happened.
     */
    private lateinit var currentChargingTimesState: PreferredChargingTimesSelectionState
    /**
     * The last loaded selection; every profile emission replaces it, even during an edit, so
     * cancelling or returning to it compares against the newest load.
     */
    private lateinit var savedChargingTimesState: PreferredChargingTimesSelectionState
    /**
     * Kept only so the analytics event after a successful save can describe the profile; it is
     * null until the profile flow emits.
     */
    private var profile: IxdaTorProfile? = null
    /**
     * A non-null value means the status reported the VelraRel capability, which enables time
     * editing in the view state.
     */
    private var vehicleCapability: VehicleCapability? = null
    override val navigator: Navigator = Navigator.create()
    /**
     * Repeated equal values of the flag do not trigger another copy of the view state.
     */
    private val togglingEnabledFlow = isPreferredTimesTogglingEnabled().distinctUntilChanged()
    private val mutableViewState = MutableStateFlow(createInitialViewState())
    internal val viewState: StateFlow<PreferredChargingTimesViewState> = mutableViewState

    private val mutableError = EventCreator<String>()
    val error: Event<String> = mutableError

    init {
        viewModelScope.launch {
            togglingEnabledFlow.collect { isEnabled ->
                mutableViewState.update { it.copy(isEditingEnabled = isEnabled) }
            }
        }

        // The profile flow is requested for the times passed in the navigation args, and each
        // emission refreshes the saved selection.
        viewModelScope.launch {
            getChargingTimersProfileUseCase(args.preferredChargingTimes).collect { profilePreferredTimes ->
                profile = profilePreferredTimes.profile
                updateViewState(profilePreferredTimes.preferredChargingTimes)
            }
        }

        viewModelScope.launch {
            getCapabilityStatusFlowUseCase().collect { capabilityStatus ->
                vehicleCapability = capabilityStatus.getCapabilityById(Capability.VelraRel)
                // This replaces the starting value from isPreferredTimesEditTimeEnabledUseCase
                // with whether the capability is present.
                mutableViewState.update { it.copy(isPreferredTimesEditEnable = vehicleCapability != null) }
            }
        }
    }

    private fun currentViewState(): PreferredChargingTimesViewState = viewState.value ?: createInitialViewState()

    /**
     * Used both for the first state and for resets, so a reset also clears the times list, closes
     * the time dialog and leaves edit mode.
     */
    private fun createInitialViewState(): PreferredChargingTimesViewState = PreferredChargingTimesViewState(
        preferredChargingTimes = emptyList(),
        description = R.string.screen_chargingsettings_preferredtimes_text,
        isPreferredTimesEditEnable = isPreferredTimesEditTimeEnabledUseCase(),
        timeDialogState = TimeDialogState(),
        isSaveEnabled = false,
        isInEditMode = false,
        isLoadingVisible = false,
        isNavigationIconVisible = true,
        isEditingEnabled = true,
    )

    /**
     * The two flags that come from the collectors are carried over so a reset does not undo them;
     * callers put the times list back themselves, because the fresh state has an empty list.
     */
    private fun resetViewState() {
        mutableViewState.value = createInitialViewState().copy(
            isPreferredTimesEditEnable = vehicleCapability != null,
            isEditingEnabled = currentViewState().isEditingEnabled,
        )
    }

    private fun updateViewState(preferredChargingTimes: List<PreferredChargingTime>?) {
        // A null list from the profile is treated as no slots.
        savedChargingTimesState = PreferredChargingTimesSelectionState((preferredChargingTimes ?: emptyList()).toMutableList())

        // Loaded times only replace the selection while nothing is being edited or saved.
        if (!currentViewState().isSaveEnabled && !currentViewState().isLoadingVisible) {
            currentChargingTimesState = savedChargingTimesState
            mutableViewState.update {
                it.copy(
                    preferredChargingTimes = currentChargingTimesState.preferredChargingTimes
                )
            }
        }
    }

    /**
     * Runs in the coroutine launched by onSavePressed and sends the args' times together with the
     * current selection; the loading indicator is hidden whatever the result is.
     */
    private suspend fun updatePreferredChargingTimes() {
        val result = updatePreferredChargingTimesUseCase(
            UpdatePreferredChargingTimesUseCase.Args(
                args.preferredChargingTimes,
                currentChargingTimesState.preferredChargingTimes
            )
        )
        mutableViewState.value = currentViewState().copy(isLoadingVisible = false)

        if (result.isSuccess) {
            viewModelScope.launch {
                // The event type is derived from the selection that was just saved.
                // Logged as the charging timer settings event of the edited profile, under the
                // mapper's preferred-times name.
                analytics(
                    eventMapper.map(
                        TorneToSettingsEventMapper.PREFERRED_TIMES_CHANGED,
                        mapper.chargingProfileToSelectionState(profile as? IxdaTorProfile.ChargingTimersProfile),
                    )
                )
            }
            // After a success the screen leaves straight away; the analytics event is sent from
            // its own coroutine.
            navigator.up()
        } else {
            Timber.e(Error("Couldn't save preferred times"))
            // An error that the mapper can turn into directions is handled by root navigation; any
            // other error shows the generic error title as a one-off event.
            val directions = errorMapper.map(result.exceptionOrNull())
            if (directions != null) {
                navigator.rootAction(directions)
            } else {
                mutableError.post(stringProvider.string(R.string.common_alert_error_title))
            }
        }
    }

    private fun setCurrentChargingTimes(preferredChargingTimesSelectionState: PreferredChargingTimesSelectionState) {
        // Selection states are compared by value, so reapplying an identical selection changes
        // nothing.
        if (preferredChargingTimesSelectionState == currentChargingTimesState) return

        currentChargingTimesState = preferredChargingTimesSelectionState

        viewModelScope.launch {
            mutableViewState.update {
                it.copy(preferredChargingTimes = preferredChargingTimesSelectionState.preferredChargingTimes)
            }
        }

        if (currentChargingTimesState == savedChargingTimesState) {
            // Back at the saved selection, so leave the edit mode.
            resetViewState()
        } else {
            // While the selection differs from the saved one, saving is offered and the navigation
            // icon flag is cleared, leaving save or cancel as the exits from edit mode.
            mutableViewState.value = currentViewState().copy(
                isSaveEnabled = true,
                isInEditMode = true,
                isNavigationIconVisible = false,
            )
        }

        // Needed after resetViewState, which empties the list; this puts the current times back
        // synchronously.
        mutableViewState.update {
            it.copy(
                preferredChargingTimes = currentChargingTimesState.preferredChargingTimes
            )
        }
    }

    /**
     * Turning a slot off is always accepted. Turning it on is refused with an error when start
     * equals end; for example, 22:00 to 22:00 with newValue true shows the error and keeps the
     * selection as it was.
     */
    fun onItemChanged(preferredChargingTime: PreferredChargingTime, newValue: Boolean) {
        if (preferredChargingTime.startTime == preferredChargingTime.endTime && newValue) {
            showStartEndTimesError(navigator, stringProvider)
            return
        }

        // The slot is found by id in the current list and replaced with a copy that has only its
        // enabled flag changed.
        val index = currentChargingTimesState.preferredChargingTimes.indexOfFirst { it.id == preferredChargingTime.id }
        val preferredChargingTimesSelectionState = currentChargingTimesState.copy(
            preferredChargingTimes = currentChargingTimesState.preferredChargingTimes.toMutableList().also { preferredTimes ->
                preferredTimes[index] = preferredChargingTime.copy(enabled = newValue)
            }
        )
        setCurrentChargingTimes(preferredChargingTimesSelectionState)
    }

    /**
     * Showing the loading flag first also stops profile reloads in updateViewState from
     * overwriting the selection while the save is running.
     */
    internal fun onSavePressed() {
        mutableViewState.value = currentViewState().copy(
            isLoadingVisible = true,
        )
        viewModelScope.launch {
            updatePreferredChargingTimes()
        }
    }

    /**
     * The saved snapshot is captured in a local value so the launched update shows the times that
     * were saved when cancel was pressed.
     */
    internal fun onCancelPressed() {
        resetViewState()
        currentChargingTimesState = savedChargingTimesState
        val savedState = savedChargingTimesState
        viewModelScope.launch {
            mutableViewState.update {
                it.copy(preferredChargingTimes = savedState.preferredChargingTimes)
            }
        }
    }

    internal fun onUpPressed() {
        navigator.up()
    }

    fun onDialogOpen(newTime: LocalTime) {
        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    newTime = newTime
                )
            )
        }
    }

    /**
     * A new time is valid only when it differs from the other end of the slot; for example, with a
     * slot from 22:00 to 06:00, choosing 22:00 as the end time gives isValid false.
     */
    fun onDialogTimeChanged(newTime: LocalTime, timeDialogState: TimeDialogState) {
        val isEndTime = timeDialogState.isEndTime
        val isNewTimeValid = if (isEndTime) {
            newTime != timeDialogState.preferredChargingTime?.startTime
        } else newTime != timeDialogState.preferredChargingTime?.endTime

        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    newTime = newTime,
                    isValid = isNewTimeValid,
                )
            )
        }
    }

    /**
     * Only the end picked by the dialog is replaced, and a null newTime keeps the old time; the
     * other fields come from the slot copy that was stored when the dialog opened.
     */
    fun onTimeChangedDone(timeDialogState: TimeDialogState) {
        timeDialogState.preferredChargingTime?.let { preferredChargingTime ->
            val index = currentChargingTimesState.preferredChargingTimes.indexOfFirst { it.id == preferredChargingTime.id }
            val preferredChargingTimesSelectionState = currentChargingTimesState.copy(
                preferredChargingTimes = currentChargingTimesState.preferredChargingTimes.toMutableList().also { preferredTimes ->
                    preferredTimes[index] = preferredChargingTime.copy(
                        startTime = if (timeDialogState.isStartTime) timeDialogState.newTime ?: preferredChargingTime.startTime
                        else preferredChargingTime.startTime,
                        endTime = if (timeDialogState.isEndTime) timeDialogState.newTime ?: preferredChargingTime.endTime
                        else preferredChargingTime.endTime,
                    )
                }
            )
            // The dialog is closed in a separate coroutine, while the new selection below is
            // applied synchronously.
            viewModelScope.launch {
                onTimeDialogDismiss()
            }
            setCurrentChargingTimes(preferredChargingTimesSelectionState)
        }
    }

    fun onTimeClicked(
        preferredChargingTime: PreferredChargingTime?,
        dialogType: DialogType
    ) {
        // A null slot is ignored; the dialog opens already invalid when the slot's start and end
        // are equal.
        preferredChargingTime?.let {
            mutableViewState.update { state ->
                state.copy(
                    timeDialogState = state.timeDialogState.copy(
                        preferredChargingTime = preferredChargingTime,
                        show = true,
                        dialogType = dialogType,
                        isValid = preferredChargingTime.startTime != preferredChargingTime.endTime
                    )
                )
            }
        }
    }

    /**
     * Clears the slot, the time and the dialog type while leaving isValid unchanged; the next
     * onTimeClicked sets isValid again.
     */
    fun onTimeDialogDismiss() {
        mutableViewState.update { state ->
            state.copy(
                timeDialogState = state.timeDialogState.copy(
                    preferredChargingTime = null,
                    newTime = null,
                    show = false,
                    dialogType = null
                )
            )
        }
    }

}
