/*
 * Turns two repository status flows plus locally held modal and progress fields into one
 * ServiceCardViewState stream for the service card screen. User actions only write to
 * internalState, and getAndUpdate lets the old value decide whether work starts; the combined flow
 * then derives a new view state from it. A refresh is launched once on creation, and each
 * deactivation runs in viewModelScope and writes Success or Failure, with its error, back into
 * internalState.
 */
package technology.cariad.cat.carkeykitui.servicecard

import androidx.lifecycle.viewModelScope
import app.carkey.servicecard.InternalState as ServiceCardInternalState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.servicecard.LoadingState
import technology.cariad.cat.carkeykitui.util.combineStateFlows
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.RccViewModel

internal class ServiceCardViewModel(
    private val repository: VehicleKeyRepository
) : RccViewModel() {

    /**
     * Holds the fields the repository does not provide and starts idle: not loading, no modal, no
     * deactivation, no error. Every write goes through update or getAndUpdate, so concurrent
     * callers each work on a consistent copy.
     */
    private val internalState: MutableStateFlow<ServiceCardInternalState> = MutableStateFlow(
        ServiceCardInternalState(
            loadingState = LoadingState.NotLoading,
            showDeactivateServiceCardModal = false,
            deactivationOperationState = DeactivationOperationState.NotStarted,
            deactivationOperationStateError = null
        )
    )

    /**
     * The visibility flags come from the two statuses: not activated and not paired shows both the
     * setup-first prompt and the explanation, not activated but paired shows only the explanation,
     * and activated shows only the deactivate button.
     */
    private val viewState: StateFlow<ServiceCardViewState> =
        combineStateFlows(
            coroutineScope = viewModelScope,
            flow1 = repository.getEvreZaPairingStatus(),
            flow2 = repository.getServiceCardStatus(),
            flow3 = internalState,
        ) { evreZaPairingStatus, serviceCardStatus, internalState ->
            if (evreZaPairingStatus == null || serviceCardStatus == null) {
                // If either repository status is null, no Loaded state is built and the screen
                // receives InvalidState instead.
                Logger.e(TAG) {
                    "evreZaPairingStatus and serviceCardStatus are null. " +
                            "This must not be the case."
                }
                ServiceCardViewState.InvalidState
            } else {
                ServiceCardViewState.Loaded(
                    evreZaPairingStatus = evreZaPairingStatus,
                    serviceCardStatus = serviceCardStatus,
                    showSetupEvreZaFirstPrompt = !serviceCardStatus.isActivated
                            && !evreZaPairingStatus.isPaired,
                    showSetupExplanation = !serviceCardStatus.isActivated,
                    showDeactivateServiceCardButton = serviceCardStatus.isActivated,
                    showDeactivateServiceCardModal = internalState.showDeactivateServiceCardModal,
                    deactivationOperationState = internalState.deactivationOperationState,
                    deactivationOperationStateError = internalState.deactivationOperationStateError,
                )
            }
        }

    /**
     * Exposes the derived flow read-only, so outside code changes the state only through the
     * methods below.
     */
    val state: StateFlow<ServiceCardViewState> get() = viewState

    /**
     * Starts logging state updates and runs a first refresh as soon as the view model exists.
     */
    init {
        state.launchUpdateLogger()

        viewModelScope.launch {
            refresh()
        }
    }

    // Skips the refresh when another one is already in progress.
    internal suspend fun refresh() {
        // Setting Loading and reading the previous value in one atomic step lets only the first of
        // two overlapping calls continue. The first call sees NotLoading, Succeeded or Failed and
        // proceeds, while the second sees Loading and returns.
        val previousState = internalState.getAndUpdate {
            it.copy(loadingState = LoadingState.Loading)
        }

        if (previousState.loadingState == LoadingState.Loading) {
            Logger.d(TAG) {
                "Refresh of ServiceCard status skipped because another refresh is already running."
            }

            return
        }

        Logger.d(TAG) {
            "Refreshing ServiceCard status."
        }

        // Loading stays set for as long as this call suspends, which is what blocks overlapping
        // refreshes.
        val success = repository.refreshStatus()

        Logger.d(TAG) {
            "Refreshing ServiceCard status finished, success=$success."
        }

        // Writing Succeeded or Failed ends the Loading phase, so the next refresh is allowed to
        // run.
        val loadingState = if (success) LoadingState.Succeeded else LoadingState.Failed
        internalState.update {
            it.copy(loadingState = loadingState)
        }
    }

    fun onRequestDeactivateServiceCardClick() {
        Logger.d(TAG) {
            "Show deactivateServiceCard modal."
        }

        internalState.update {
            it.copy(showDeactivateServiceCardModal = true)
        }
    }

    fun onDismissDeactivationModal() {
        Logger.d(TAG) {
            "Dismiss deactivateServiceCard modal."
        }

        // Closing the modal also resets the operation to NotStarted and clears the error, so
        // reopening it shows no stale Success or Failure.
        internalState.update {
            it.copy(
                showDeactivateServiceCardModal = false,
                deactivationOperationState = DeactivationOperationState.NotStarted,
                deactivationOperationStateError = null
            )
        }
    }

    /**
     * Returns the launched job, or null when nothing was started. For example, from Failure the
     * state becomes Retry and a job starts. From Running the state is left untouched, and from
     * Retry it stays Retry; both of these return null.
     */
    fun retryDeactivation() : Job? {
        // This atomic swap to Retry returns the previous value, which decides whether a new
        // deactivation is launched. A repeated retry while Retry or Running is set launches nothing.
        val previousState = internalState.getAndUpdate {
            if (it.deactivationOperationState == DeactivationOperationState.Running) it
            else it.copy(
                deactivationOperationState = DeactivationOperationState.Retry,
                deactivationOperationStateError = null
            )
        }

        return if (previousState.deactivationOperationState == DeactivationOperationState.Retry ||
            previousState.deactivationOperationState == DeactivationOperationState.Running
        ) {
            Logger.d(TAG) {
                "Retry deactivation of ServiceCard failed because another deactivation operation is already running."
            }

            null
        } else {
            Logger.d(TAG) {
                "Retrying to deactivate ServiceCard."
            }

            viewModelScope.launch {
                // A null error means the card was deactivated; either way the state leaves Running/Retry.
                val error = repository.deactivateServiceCard()
                internalState.update {
                    it.copy(
                        deactivationOperationState = if (error == null) DeactivationOperationState.Success
                        else DeactivationOperationState.Failure,
                        deactivationOperationStateError = error,
                    )
                }
            }
        }
    }

    /**
     * Unlike retryDeactivation, this sets Running in every case and refuses only when the previous
     * state was Running. From NotStarted, Failure, Success or Retry it launches a deactivation and
     * returns its job.
     */
    fun onConfirmDeactivation() : Job? {
        val previousState = internalState.getAndUpdate {
            it.copy(
                deactivationOperationState = DeactivationOperationState.Running,
                deactivationOperationStateError = null
            )
        }

        return if (previousState.deactivationOperationState == DeactivationOperationState.Running) {
            Logger.d(TAG) {
                "Deactivation of ServiceCard failed because another deactivation operation is already running."
            }

            null
        } else {
            Logger.d(TAG) {
                "Start ServiceCard deactivation."
            }

            viewModelScope.launch {
                // A null error means the card was deactivated; either way the state leaves Running/Retry.
                val error = repository.deactivateServiceCard()
                internalState.update {
                    it.copy(
                        deactivationOperationState = if (error == null) DeactivationOperationState.Success
                        else DeactivationOperationState.Failure,
                        deactivationOperationStateError = error,
                    )
                }
            }
        }
    }
}
