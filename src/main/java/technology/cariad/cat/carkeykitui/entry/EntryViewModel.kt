/*
 * Derives the entry screen's state by combining four repository flows and a local refresh status
 * into one StateFlow, mapped through entryViewState. The starting value comes from initialState,
 * so the first frame already reflects availability. refresh stops concurrent runs with a
 * compare-and-set loop and writes its outcome to refreshStatus, which feeds back into state. The
 * click handlers read the current state to choose the destination Screen.
 */
package technology.cariad.cat.carkeykitui.entry

import androidx.lifecycle.viewModelScope
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus
import technology.veltenor.cat.carkeykitui.entry.EntryViewState
import technology.veltenor.cat.carkeykitui.entry.RefreshStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ServiceCardStatus
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.util.combineStateFlows
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.RccViewModel

internal class EntryViewModel(
    internal val repository: VehicleKeyRepository
) : RccViewModel() {

    /**
     * Only refresh writes this: NotLoading before the first refresh, Loading while one runs, then
     * Succeeded or Failed.
     */
    private val refreshStatus = MutableStateFlow<RefreshStatus>(RefreshStatus.NotLoading)

    /**
     * Availability is read inside the combine lambda rather than observed, so a change in it shows
     * only after one of the five flows emits again.
     */
    val state: StateFlow<EntryViewState> =
        combineStateFlows(
            viewModelScope,
            repository.getEvreZaPairingStatus(),
            repository.getServiceCardStatus(),
            repository.isEvreZaEnabledByVehicle(),
            repository.getPendingPairingResult(),
            refreshStatus,
            { evreZaPairingStatus, serviceCardStatus, isEvreZaEnabledByVehicle, pendingPairingResult, refresh ->
                entryViewState(
                    evreZaPairingStatus,
                    serviceCardStatus,
                    isEvreZaEnabledByVehicle,
                    refresh,
                    pendingPairingResult,
                    repository.getAvailability(),
                )
            },
            initialState(repository),
        ).apply { launchUpdateLogger() }

    fun onEvreZaItemClick(): Screen {
        // Precondition: call only while the state is Loaded, otherwise this throws.
        val currentState = state.value as? EntryViewState.Loaded
            ?: throw IllegalStateException("This method cannot be called if screen is not loaded!")
        // Only ToBeSetUp leads to Setup; Deactivated, PairedPhoneIsLocal and
        // PairedPhoneIsOtherPhone all lead to PairedKey.
        return when (currentState.actionItemsStatus.evreZaActionItemStatus) {
            EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp -> {
                Logger.d(TAG) { "ToBeSetUp" }
                Screen.Setup
            }
            else -> {
                Logger.d(TAG) { "PairedKey" }
                Screen.PairedKey
            }
        }
    }

    fun onServiceCardItemClick(): Screen {
        Logger.d(TAG) { "ServiceCard" }
        return Screen.ServiceCard
    }

    suspend fun refresh() {
        // Refreshing is only possible when digital key availability is "Available"
        if (repository.getAvailability() != VehicleKeyRepository.Availability.Available) {
            Logger.d(TAG) { "Do nothing since the digital key availability is incompatible!" }
            return
        }

        // Atomically swaps in Loading and keeps the value it replaced; if two callers start from
        // NotLoading, one wins, and the other then reads Loading, swaps Loading for Loading and
        // returns below.
        var prev: RefreshStatus
        do {
            prev = refreshStatus.value
        } while (!refreshStatus.compareAndSet(prev, RefreshStatus.Loading))

        if (prev == RefreshStatus.Loading) {
            Logger.d(TAG) { "Do nothing since refreshing is already in progress!" }
            return
        }

        Logger.d(TAG) { "Start refreshing!" }
        val success = repository.refreshStatus()
        Logger.d(TAG) { "Refreshed with ${success}!" }
        // Either outcome ends the Loading phase, which clears the loading flag in Loaded or
        // selects between InitialLoad and InitialLoadFailure.
        refreshStatus.value = if (success) {
            RefreshStatus.Succeeded
        } else {
            RefreshStatus.Failed
        }
    }
}

/**
 * Checks run in a fixed order: availability, then a pending pairing result, then full status data,
 * and only then the refresh status. Example: both statuses present, vehicle flag false and key
 * paired gives Deactivated, with the disabled warning on and the setup prompt off.
 */
internal fun entryViewState(
    evreZaPairingStatus: EvreZaPairingStatus?,
    serviceCardStatus: ServiceCardStatus?,
    isEvreZaEnabledByVehicle: Boolean?,
    refresh: RefreshStatus,
    pendingPairingResult: Result<*>?,
    availability: VehicleKeyRepository.Availability?,
): EntryViewState {
    if (availability != VehicleKeyRepository.Availability.Available) {
        return EntryViewState.IncompatiblePhone
    }
    if (pendingPairingResult != null) {
        return EntryViewState.JumpToPairingScreenWithPendingPairingResult
    }
    // A null vehicle flag counts as enabled here; only an explicit false deactivates the key or
    // shows the warning.
    if (evreZaPairingStatus != null && serviceCardStatus != null) {
        // A paired key that the vehicle has switched off is shown as deactivated
        val evreZaStatus =
            if (isEvreZaEnabledByVehicle == false && evreZaPairingStatus.isPaired) {
                EntryActionItemsStatus.EvreZaActionItemStatus.Deactivated
            } else {
                when (evreZaPairingStatus) {
                    EvreZaPairingStatus.NoPairedPhone,
                    EvreZaPairingStatus.Pairing -> EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp
                    EvreZaPairingStatus.PairedPhoneIsLocal ->
                        EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsLocal
                    EvreZaPairingStatus.PairedPhoneIsOtherPhone ->
                        EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsOtherPhone
                }
            }
        return EntryViewState.Loaded(
            EntryActionItemsStatus(evreZaStatus, serviceCardStatus.isActivated),
            isEvreZaEnabledByVehicle == false,
            !evreZaPairingStatus.isPaired,
            refresh == RefreshStatus.Loading,
        )
    }
    // Reached while either status is still missing; Succeeded still shows loading because the data
    // has not arrived yet, and only Failed shows the failure screen.
    return when (refresh) {
        RefreshStatus.NotLoading -> EntryViewState.InitialLoad(false)
        RefreshStatus.Loading -> EntryViewState.InitialLoad(true)
        RefreshStatus.Failed -> EntryViewState.InitialLoadFailure
        RefreshStatus.Succeeded -> EntryViewState.InitialLoad(true)
    }
}

/**
 * Matches the first two checks of entryViewState without pending data, so the screen shows
 * IncompatiblePhone or a non-refreshing initial load before any flow emits.
 */
private fun initialState(repository: VehicleKeyRepository): EntryViewState =
    if (repository.getAvailability() != VehicleKeyRepository.Availability.Available) {
        EntryViewState.IncompatiblePhone
    } else {
        EntryViewState.InitialLoad(false)
    }
