package technology.veltenor.cat.carkeykitui.pairedkey

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.RccViewModel

/**
 * Holds the unpairing state and last error for the paired key screen and starts unpair jobs in
 * `viewModelScope`, so they are cancelled when the view model is cleared.
 */
internal class PairedKeyViewModel(private val repository: VehicleKeyRepository) : RccViewModel() {
    private val mutableState: MutableStateFlow<PairedKeyViewState> =
        MutableStateFlow(PairedKeyViewState(UnpairingState.NotStarted, null))
    val state: StateFlow<PairedKeyViewState> = mutableState.asStateFlow().apply {
        launchUpdateLogger()
    }

    /**
     * Clears both the state and the error.
     */
    internal fun resetUnpairingState() {
        mutableState.update {
            it.copy(UnpairingState.NotStarted, null)
        }
    }

    fun unpair(): Job? {
        // The previous state tells whether an unpair operation is already running.
        val previousState = mutableState.getAndUpdate {
            it.copy(UnpairingState.Running, null)
        }
        // `getAndUpdate` is atomic, so of several concurrent calls only one sees a non-running
        // previous state and launches a job.
        if (previousState.unpairingState == UnpairingState.Running) {
            Logger.d(TAG) { "There is already an unpair operation running." }
            return null
        }
        Logger.d(TAG) { "Starting unpair operation." }
        return viewModelScope.launch {
            // A null error means the key was unpaired; either way the state leaves Running/Retry.
            val error = repository.unpair()
            mutableState.value = PairedKeyViewState(
                if (error == null) UnpairingState.Success else UnpairingState.Failure,
                error,
            )
        }
    }

    fun retryUnpair(): Job? {
        // The error is kept while retrying; only the unpairing state changes.
        val previousState = mutableState.getAndUpdate {
            if (it.unpairingState == UnpairingState.Running) it
            else it.copy(unpairingState = UnpairingState.Retry)
        }
        // Repeated retry taps start only one job until the state leaves `Retry`, and none while an
        // unpair operation is running.
        if (previousState.unpairingState == UnpairingState.Retry ||
            previousState.unpairingState == UnpairingState.Running
        ) {
            Logger.d(TAG) { "There is already a retry unpair operation running." }
            return null
        }
        Logger.d(TAG) { "Starting unpair operation." }
        return viewModelScope.launch {
            // A null error means the key was unpaired; either way the state leaves Running/Retry.
            val error = repository.unpair()
            mutableState.value = PairedKeyViewState(
                if (error == null) UnpairingState.Success else UnpairingState.Failure,
                error,
            )
        }
    }
}
