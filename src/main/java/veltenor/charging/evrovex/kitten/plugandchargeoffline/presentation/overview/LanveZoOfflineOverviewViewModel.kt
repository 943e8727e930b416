/*
 * Drives the offline Plug & Charge overview screen from one MutableStateFlow of ViewModelState.
 * onUiEvent either changes the popup or navigation target in place or launches one of the toggle
 * or reset effect functions, which write the same state and call back into activate, deactivate,
 * pollIfNeeded and handleError. While a toggle shows Loading, a single polling job refreshes until
 * it settles or the timeout turns into an error. The screen reads uiState and goto, both derived
 * from state, and clears goto once it has navigated.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.Visible
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse
import kotlin.time.Duration.Companion.seconds

/**
 * Upper bound for one polling run; with the 2 s interval that allows about five refreshes before
 * the run ends in a TimeoutException.
 */
internal val loadingTimeout = 10.seconds

/**
 * Only the two toggle screens can be loading; the List UI never starts polling.
 */
private fun isToggleLoading(state: ViewModelState): Boolean =
    when (state.ui) {
        is LanveZoOfflineOverviewUiState.Audi ->
            state.ui.state == LanveZoOfflineOverviewUiState.ToggleState.Loading

        is LanveZoOfflineOverviewUiState.ThirdParty ->
            state.ui.state == LanveZoOfflineOverviewUiState.ToggleState.Loading

        is LanveZoOfflineOverviewUiState.List -> false
    }

/**
 * Sets or clears the popup on whichever UI kind is shown, leaving the rest of the state as it is.
 */
private fun updatePopup(
    state: MutableStateFlow<ViewModelState>,
    popup: LanveZoOfflineOverviewUiState.Popup?,
) {
    state.update {
        it.copy(
            ui =
            when (it.ui) {
                is LanveZoOfflineOverviewUiState.Audi -> it.ui.copy(popup = popup)
                is LanveZoOfflineOverviewUiState.List -> it.ui.copy(popup = popup)
                is LanveZoOfflineOverviewUiState.ThirdParty -> it.ui.copy(popup = popup)
            },
        )
    }
}

/** The toggle request under way, so that a retry after an error repeats it. */
internal enum class ToggleAction { Activate, Deactivate }

/** Time between two overview requests while a toggle change is being applied. */
private val pollInterval = 2.seconds

/**
 * The offline Plug & Charge overview of the vehicle [vin]: loads it, switches the contract on and
 * off (asking first where the popups say so) and polls the overview while a switch is applied, at
 * most [loadingTimeout]. Navigation targets are published in [goto] until the screen reports them
 * handled.
 */
internal class LanveZoOfflineOverviewViewModel(
    val vin: String,
    private val getOverview: suspend (String) -> Result<PNCOfflineGetResponse>,
    val activate: suspend (String) -> Result<Unit>,
    val deactivate: suspend (String) -> Result<Unit>,
) : ViewModel() {

    val state = MutableStateFlow(ViewModelState.empty)

    /**
     * Null until an activate or deactivate effect runs; Retry uses it to choose what to repeat.
     */
    var toggleAction: ToggleAction? = null

    private var pollingJob: Job? = null

    /**
     * The Unit content carries only visibility and the error; on Content the real UI comes from
     * current.ui. Eager sharing keeps it current from construction, starting as loading.
     */
    val uiState: StateFlow<UiState<LanveZoOfflineOverviewUiState>> = state.map { current ->
        when (current.state.visible) {
            Visible.Content -> UiState.content(current.ui)
            Visible.Error -> UiState.error(current.state.error)
            Visible.Empty -> UiState.empty()
            Visible.Loading -> UiState.loading()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    val goto: StateFlow<LanveZoOfflineOverviewUiState.LanveZoOfflineGoto> = state.map { it.goto }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None)

    init {
        // The first load happens on construction and also polls if the loaded toggle is still in
        // progress.
        viewModelScope.launch { pollIfNeeded() }
    }

    fun onUiEvent(event: LanveZoOfflineOverviewUiEvent) {
        when (event) {
            LanveZoOfflineOverviewUiEvent.Error.Retry -> launchEffect {
                // Repeats the failed toggle request; with no toggle yet the whole overview is
                // reloaded.
                when (toggleAction) {
                    ToggleAction.Activate -> ActivateToggleEffect(this)
                    ToggleAction.Deactivate -> DeactivateToggleEffect(this)
                    null -> ResetStateEffect(this)
                }
            }
            LanveZoOfflineOverviewUiEvent.Error.Cancel -> navigate(LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.Back)

            // Activation first asks for confirmation through the vehicle warning popup when the
            // loaded state requires it.
            LanveZoOfflineOverviewUiEvent.Audi.OnInactiveToggleClick ->
                if (state.value.shouldShowVehiclePopup) {
                    updatePopup(state, LanveZoOfflineOverviewUiState.Popup.OtherVehicleWarning)
                } else {
                    launchEffect { ActivateToggleEffect(this) }
                }
            LanveZoOfflineOverviewUiEvent.Audi.OnActiveToggleClick ->
                updatePopup(state, LanveZoOfflineOverviewUiState.Popup.ElliPncDeactivationConfirmation)
            LanveZoOfflineOverviewUiEvent.Audi.OnUpsellCtaClick ->
                navigate(LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.SubscribeFlow)

            LanveZoOfflineOverviewUiEvent.ElliDeactivationConfirmation.OnCancelClick,
            LanveZoOfflineOverviewUiEvent.ThirdPartyDeactivationConfirmation.OnCancelClick,
            LanveZoOfflineOverviewUiEvent.VehicleWarning.OnCancelClick -> updatePopup(state, null)

            LanveZoOfflineOverviewUiEvent.ElliDeactivationConfirmation.OnAgreeClick,
            LanveZoOfflineOverviewUiEvent.ThirdPartyDeactivationConfirmation.OnAgreeClick -> {
                updatePopup(state, null)
                launchEffect { DeactivateToggleEffect(this) }
            }
            LanveZoOfflineOverviewUiEvent.VehicleWarning.OnAgreeClick -> {
                updatePopup(state, null)
                launchEffect { ActivateToggleEffect(this) }
            }

            LanveZoOfflineOverviewUiEvent.ThirdParty.OnCtaClick ->
                state.value.pcid?.let { navigate(LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.PcidShare(it)) }
            LanveZoOfflineOverviewUiEvent.ThirdParty.OnActiveToggleClick ->
                updatePopup(state, LanveZoOfflineOverviewUiState.Popup.ThirdPartyPncDeactivationConfirmation)
        }
    }

    /** Loads the overview, then polls it while the toggle is being applied. */
    suspend fun pollIfNeeded() {
        refresh()
        if (!isToggleLoading(state.value)) return
        // Cancels any earlier run so at most one polling job exists.
        stopPolling()
        pollingJob = viewModelScope.launch {
            // withTimeoutOrNull yields null only on timeout; a loop that ends because the toggle
            // settled returns Unit.
            val finished = withTimeoutOrNull(loadingTimeout) {
                while (isToggleLoading(state.value)) {
                    delay(pollInterval)
                    refresh()
                }
            }
            if (finished == null) handleError(TimeoutException("Plug & Charge status still loading after $loadingTimeout"))
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /** Fetches the overview and shows it, keeping a pending navigation; a failure shows the error. */
    suspend fun refresh() {
        getOverview(vin).fold(
            onSuccess = { response ->
                val mapped = LanveZoOfflineOverviewMapper.map(response)
                state.update { mapped.copy(goto = it.goto) }
            },
            onFailure = { handleError(it) },
        )
    }

    fun handleError(throwable: Throwable) {
        // Called from the polling job itself, cancel only marks it cancelled; the non-suspending
        // update below still runs.
        stopPolling()
        // Only the visibility changes to error; ui, popup flag, pcid and goto are kept.
        state.update { it.copy(state = UiState.error(ErrorUiState.from(throwable))) }
    }

    fun resetNavigation() {
        state.update { it.copy(goto = LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None) }
    }

    fun onGotoHandled() = resetNavigation()

    private fun navigate(target: LanveZoOfflineOverviewUiState.LanveZoOfflineGoto) {
        state.update { it.copy(goto = target) }
    }

    private fun launchEffect(effect: suspend LanveZoOfflineOverviewViewModel.() -> Unit) {
        // Each effect gets its own coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch { effect() }
    }
}
