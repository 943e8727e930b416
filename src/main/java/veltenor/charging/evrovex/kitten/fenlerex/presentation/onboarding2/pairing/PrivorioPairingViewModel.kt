/*
 * Drives a station pairing screen where the user types or scans codes into configuration fields
 * and submits them. Three injected functions supply the field setup, check one value against its
 * regex, and perform the suspend pairing call. All screen data lives in one MutableStateFlow,
 * which is exposed mapped to UI state. init must run first so the fields exist. onUiEvent then
 * sends each event either to a state-update extension or to dispatchPairPrivorio, which marks
 * pairing in progress, sends the current field values and stores the returned station id or an
 * error.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.domain.ConfigurationComponentValidation
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PrivorioPairingViewModel(
    private val isScannerOnInit: Boolean,
    private val getConfig: () -> Result<ChargingStationSupportedConfiguration>,
    private val validatePairingCode: (ConfigurationComponentValidation) -> Result<Unit>,
    private val pairPrivorio: suspend (PairChargingStationRequest) -> Result<PairChargingStationResponse>,
) : ViewModel() {

    /**
     * The scanner starts in Reading when isScannerOnInit is true, otherwise in Hidden.
     */
    private val state = MutableStateFlow(
        PrivorioPairingViewModelState(
            scanState = if (isScannerOnInit) ScanState.Reading else ScanState.Hidden,
        )
    )

    /**
     * Eager sharing keeps uiState current even with no collector, and the initial value is built
     * from the starting state, so readers see a valid UI state before the first mapped emission.
     */
    val uiState: StateFlow<PrivorioPairingUiState> =
        state
            .map { it.toUiState() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = state.value.toUiState(),
            )

    /**
     * If getConfig fails, nothing is updated and configFields stays empty.
     */
    fun init() {
        getConfig()
            .onSuccess {
                state.updateConfigFields(it)
            }
    }

    fun onUiEvent(event: PrivorioPairingUiEvent) {
        when (event) {
            PrivorioPairingUiEvent.OnBack -> {
                // Back ends the flow by setting cancelingPairingPrivorio when the manual screen is
                // showing or when the screen opened in scanner mode. From a scanner reached
                // through OnScannerSelect, it returns to the manual screen instead.
                if (state.value.scanState is ScanState.Hidden || isScannerOnInit)
                    state.updateCancelingPairingPrivorio()
                else
                    state.updateShowManualScreen()
            }

            PrivorioPairingUiEvent.OnRetry -> {
                dispatchPairPrivorio()
            }

            PrivorioPairingUiEvent.OnManualPairPrivorio -> {
                // If any field fails validation, every failing field gets its inline error and
                // return leaves onUiEvent without sending a request. With no fields, find yields
                // null and pairing is dispatched.
                state.value.configFields.find { !checkPairingCodeIsValid(it) }
                    ?.also {
                        state.updateShowInlineError(::checkPairingCodeIsValid)
                        return
                    }

                dispatchPairPrivorio()
            }

            PrivorioPairingUiEvent.OnScannerSelect -> {
                state.updateShowScannerScreen()
            }

            PrivorioPairingUiEvent.OnManualSelect -> {
                state.updateShowManualScreen()
            }

            PrivorioPairingUiEvent.OnCancelRetry -> {
                state.updateHideErrorScreen()
            }

            is PrivorioPairingUiEvent.OnPairingCodeChange -> {
                state.updatePairingField(event.id, event.code)
            }

            is PrivorioPairingUiEvent.OnPairingCodeScanner -> {
                // Only the first scanned code is used, and it goes into the first field of QR
                // type. A valid code is stored and pairing starts at once, while an invalid one
                // sets scanState to Error. If no QR field exists, the event changes nothing.
                state.value.configFields
                    .find { it.type == ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode }
                    ?.let { field ->
                        field.copy(value = event.codes.first())
                            .takeIf { checkPairingCodeIsValid(it) }
                            ?.also {
                                state.updatePairingField(
                                    configId = it.id,
                                    code = event.codes.first(),
                                )

                                dispatchPairPrivorio()
                            }
                            ?: state.updateScanPrivorioError()
                    }
            }
        }
    }

    /**
     * A field counts as valid exactly when the injected validator succeeds on its regex and
     * current value.
     */
    internal fun checkPairingCodeIsValid(presentation: ConfigFieldPresentation) =
        validatePairingCode(
            ConfigurationComponentValidation(
                regex = presentation.validation,
                value = presentation.value,
            )
        ).isSuccess

    /**
     * The request is built after the in-progress flag is set, from whatever field values the state
     * holds at that moment.
     */
    internal fun dispatchPairPrivorio(): Job = viewModelScope.launch {
        state.updatePairingPrivorio()
        pairPrivorio(state.toPairChargingStationRequest())
            .onSuccess { state.updatePrivorioPaired(it) }
            .onFailure { state.updatePairingPrivorioError(ErrorUiState.from(it)) }
    }
}
