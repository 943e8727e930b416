/*
 * Drives the key setup screen by mirroring the repository's pairing status and pending pairing
 * result into one SetupKeyViewState flow. The state is first built directly from the current
 * values of both repository flows. Init then clears the pending result and collects a combine of
 * the two flows, rebuilding the whole state on every emission. startPairing and
 * emitPermissionDeniedEvent only forward to the repository inside viewModelScope.
 */
package technology.veltenor.cat.carkeykitui.keysetup

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.RccViewModel

/**
 * Represents key setup screen logic and the view [state].
 */
class SetupKeyViewModel(private val repository: VehicleKeyRepository) : RccViewModel() {

    /**
     * Built before init clears the pending result, so a result already waiting is captured here; a
     * stored failure, for example, sets lastPairingError and leaves showPairingSuccessful false.
     */
    private val mutableState =
        MutableStateFlow(
            SetupKeyViewState(
                isPairingInProgress = repository.getEvreZaPairingStatus().value == EvreZaPairingStatus.Pairing,
                lastPairingError = (repository.getPendingPairingResult().value?.exceptionOrNull() as? CarKeyKitError),
                showPairingSuccessful = repository.getPendingPairingResult().value?.isSuccess == true
            )
        )

    /**
     * Observe to get the latest [SetupKeyViewState].
     */
    val state: StateFlow<SetupKeyViewState> = mutableState.asStateFlow()

    /**
     * @suppress
     */
    init {
        state.launchUpdateLogger()

        // Runs after mutableState was built, so the waiting result stays in the state although the
        // repository no longer holds it.
        repository.clearPendingPairingResult()

        viewModelScope.launch {
            combine(
                repository.getEvreZaPairingStatus(),
                repository.getPendingPairingResult()
            ) { pairingStatus, pairingResult ->
                // A result cleared once handled (null) leaves the one shown until a new pairing starts.
                val shown = mutableState.value.takeIf { pairingResult == null && pairingStatus != EvreZaPairingStatus.Pairing }
                // A new state replaces the old one on each emission. With status Pairing, shown is
                // null, so isPairingInProgress is true and any earlier error or success is
                // dropped. With another status and a failure result, lastPairingError comes from
                // that result.
                mutableState.value = SetupKeyViewState(
                    isPairingInProgress = (pairingStatus == EvreZaPairingStatus.Pairing),
                    lastPairingError = pairingResult?.exceptionOrNull() as? CarKeyKitError ?: shown?.lastPairingError,
                    showPairingSuccessful = pairingResult?.isSuccess == true || shown?.showPairingSuccessful == true
                )

                // Only a success is cleared. A failure stays pending in the repository, so later
                // emissions keep reading it as lastPairingError.
                if (pairingResult?.isSuccess == true) {
                    repository.clearPendingPairingResult()
                }
            }.collect()
        }
    }

    /**
     * Triggers the Digital Key pairing process.
     *
     * @param activity The Activity passed to the pairing process.
     */
    fun startPairing(
        activity: Activity
    ): Job {
        Logger.d(TAG) { "startPairing" }

        // The returned Job lets the caller wait for or cancel the pairing call, and viewModelScope
        // cancels it when the view model is cleared.
        return viewModelScope.launch {
            repository.startPairing(
                activity = activity
            )
        }
    }

    /**
     * Publishes an event that indicates that the user denied permissions.
     *
     * @suppress
     */
    internal fun emitPermissionDeniedEvent(permissions: List<String>) {
        // Nothing is returned, so callers cannot wait for the event to be published.
        viewModelScope.launch {
            repository.emitPermissionDeniedEvent(permissions)
        }
    }
}
