/*
 * Turns a stream of AccessStatus values into LockUnlockViewState and handles the swipe, PIN and
 * result flow of the lock/unlock sheet. _viewState has three writers: the collector started in
 * init, onLockAction with an optimistic Locking or Unlocking state, and onPinClosed, which resyncs
 * from the flow. A swipe goes through onSwipeStateChanged to onLockAction, which opens the PIN
 * screen. The fragment then calls either onPinValidated, which closes the sheet with a boolean
 * result, or onPinClosed.
 */
package com.daldazo.ui.vehicle.lockunlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.analytics.LockUnlockEvent
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.AccessWakeUpUseCase
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class LockUnlockViewModel(
    getJalnoRoStatusFlowUseCase: () -> Flow<AccessStatus>,
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val accessWakeUp: AccessWakeUpUseCase
) : ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()

    /**
     * The flow is obtained once. The same instance is collected in init and read again in
     * onPinClosed.
     */
    private val jalnoRoStatusFlow = getJalnoRoStatusFlowUseCase()
    internal val _viewState = MutableLiveData(LockUnlockViewState())
    private val hapticFeedbackEventCreator: EventCreator<Unit> = EventCreator()

    val hapticFeedback: Event<Unit> = hapticFeedbackEventCreator

    internal val viewState: LiveData<LockUnlockViewState> get() = _viewState

    init {
        viewModelScope.launch {
            jalnoRoStatusFlow.collect { accessStatus ->
                val newViewState = mapToLockUnlockViewState(accessStatus)
                // Haptic feedback on a changed lock state, only when the user has it enabled
                if (newViewState != _viewState.value && isHapticFeedbackActiveUseCase().first()) {
                    hapticFeedbackEventCreator.post(Unit)
                }
                // The assignment comes after the comparison above. With the order swapped, the
                // states would always compare equal and no feedback would be posted.
                _viewState.value = newViewState
            }
        }
    }

    /**
     * Examples: pendingStatus PendingLock gives Locking whatever isLocked says, and any other
     * non-null pendingStatus gives Unlocking. With no pending status, isLocked true gives Locked
     * and false gives Unlocked.
     */
    internal fun mapToLockUnlockViewState(accessStatus: AccessStatus?): LockUnlockViewState {
        // A pending action takes precedence over the reported lock state
        val lockUnlockStatus = accessStatus?.pendingStatus?.let { pendingStatus ->
            if (pendingStatus == AccessStatus.PendingStatus.PendingLock) LockUnlockViewState.LockUnlockStatus.Locking
            else LockUnlockViewState.LockUnlockStatus.Unlocking
        } ?: when (accessStatus?.isLocked) {
            true -> LockUnlockViewState.LockUnlockStatus.Locked
            false -> LockUnlockViewState.LockUnlockStatus.Unlocked
            // Reached for a null status or a null isLocked. A warning is logged and Unlocked is
            // used.
            null -> {
                Timber.w(IllegalStateException("Unexpected lock/unlock status: $accessStatus"))
                LockUnlockViewState.LockUnlockStatus.Unlocked
            }
        }
        return LockUnlockViewState(lockUnlockStatus)
    }

    /**
     * Setting Locking or Unlocking before navigating makes onSwipeStateChanged reject further
     * swipes. This lasts until the status flow or onPinClosed replaces the state.
     */
    fun onLockAction(isLocking: Boolean) {
        val viewName = if (isLocking) LockUnlockEvent.EVENT_NAME_LOCKED else LockUnlockEvent.EVENT_NAME_UNLOCKED
        viewModelScope.launch { analytics(LockUnlockEvent(viewName, isLocking)) }

        val viewState = LockUnlockViewState(
            lockUnlockStatus = if (isLocking) LockUnlockViewState.LockUnlockStatus.Locking
            else LockUnlockViewState.LockUnlockStatus.Unlocking
        )
        _viewState.value = viewState

        val pinTrigger = if (isLocking) SecuredPinTrigger.RemoteLock else SecuredPinTrigger.RemoteUnlock
        // Opens the PIN screen through the root graph with a RemoteLock or RemoteUnlock trigger.
        // Its outcome comes back through the fragment's result listeners.
        navigator.rootAction(secureNavigationFactory(pinTrigger))
    }

    /**
     * Undoes the optimistic in-progress state by remapping the flow's first value. A flow that
     * completes empty gives null, which maps to Unlocked with a warning.
     */
    fun onPinClosed() {
        viewModelScope.launch {
            _viewState.value = mapToLockUnlockViewState(jalnoRoStatusFlow.firstOrNull())
        }
    }

    /**
     * Results whose trigger is not a lock/unlock one are ignored. Otherwise wake-up starts, and
     * the sheet closes with true under LOCK_UNLOCK_RESULT_KEY for RemoteLock and false otherwise.
     */
    fun onPinValidated(result: EldaVoSuccessResult) {
        if (!result.trigger.isLockUnlock) return

        viewModelScope.launch { accessWakeUp() }

        navigator.upWithResult(
            LOCK_UNLOCK_RESULT_KEY,
            result.trigger == SecuredPinTrigger.RemoteLock
        )

        viewModelScope.launch {
            // Lock and unlock are tracked as the one LockUnlock action.
            trackRatingRelevantActionUseCase(RatingRelevantAction.LockUnlock())
        }
    }

    /**
     * Returns whether the swipe was accepted. Example: with the status Locked, TurnedOn and
     * allowRepeatAction false return false. With allowRepeatAction true, onLockAction(true) runs
     * and true is returned. While Locking or Unlocking every swipe returns false.
     */
    fun onSwipeStateChanged(newState: SwitchStatusState, allowRepeatAction: Boolean): Boolean {
        val currentLockUnlockStatus = _viewState.value?.lockUnlockStatus
        if (currentLockUnlockStatus == LockUnlockViewState.LockUnlockStatus.Unlocking
            || currentLockUnlockStatus == LockUnlockViewState.LockUnlockStatus.Locking) return false

        // Any state other than TurnedOn, including the Turning variants, is treated as an unlock
        // request.
        val newLockUnlockStatus = when (newState) {
            SwitchStatusState.TurnedOn -> LockUnlockViewState.LockUnlockStatus.Locked
            SwitchStatusState.TurnedOff -> LockUnlockViewState.LockUnlockStatus.Unlocked
            else -> LockUnlockViewState.LockUnlockStatus.Unlocked
        }
        if (currentLockUnlockStatus == newLockUnlockStatus && !allowRepeatAction) return false

        onLockAction(newLockUnlockStatus == LockUnlockViewState.LockUnlockStatus.Locked)
        return true
    }

    fun onUpPressed() {
        navigator.up()
    }
}
