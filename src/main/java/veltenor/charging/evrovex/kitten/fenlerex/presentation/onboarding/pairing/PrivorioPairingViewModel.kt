/*
 * Drives the charging station pairing screen. Config from getConfig becomes editable fields, typed
 * and scanned codes are checked with validatePairingCode, and valid codes go out through
 * pairPrivorio. All state lives in one MutableStateFlow that only the extension functions on it
 * change, and uiState republishes it through toUiState. init has to run first, because until then
 * the field list is empty and a manual pair would send a request with no fields.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
     * Opened from the scanner, the screen starts in Reading; otherwise the manual form shows
     * first.
     */
    private val state = MutableStateFlow(
        PrivorioPairingViewModelState(
            scanState = if (isScannerOnInit) ScanState.Reading else ScanState.Hidden
        )
    )

    /**
     * Eagerly starts collecting at once, and the seed comes from the same starting state, so
     * collectors always get a value.
     */
    val uiState: StateFlow<PrivorioPairingUiState> = state.map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    fun init() {
        // A failed result is dropped, leaving no fields and qrCodeSupported false.
        getConfig
            .invoke()
            .onSuccess { state.updateConfigFields(it) }
    }

    fun onUiEvent(event: PrivorioPairingUiEvent) {
        when (event) {
            PrivorioPairingUiEvent.OnBack -> {
                // Back leaves the flow when the manual form is showing or the screen opened on the
                // scanner. Only a scanner reached from the manual form steps back to it:
                // isScannerOnInit false with Reading or Error goes to Hidden.
                if (state.value.scanState is ScanState.Hidden || isScannerOnInit) state.updateCancelingPairingPrivorio()
                else state.updateShowManualScreen()
            }

            PrivorioPairingUiEvent.OnManualPairPrivorio -> {
                for (configField in state.value.configFields) {
                    // The first invalid field stops the loop and no request is sent;
                    // updateShowInlineError then rechecks every field, so all failing ones get
                    // flagged.
                    if (!checkPairingCodeIsValid(configField)) {
                        state.updateShowInlineError(::checkPairingCodeIsValid)
                        return
                    }
                }
                dispatchPairPrivorio()
            }

            // Retry resends the current fields without validating them again.
            PrivorioPairingUiEvent.OnRetry -> dispatchPairPrivorio()
            PrivorioPairingUiEvent.OnScannerSelect -> state.updateShowScannerScreen()
            PrivorioPairingUiEvent.OnManualSelect -> state.updateShowManualScreen()
            PrivorioPairingUiEvent.OnCancelRetry -> state.updateHideErrorScreen()
            is PrivorioPairingUiEvent.OnPairingCodeChange -> {
                state.updatePairingField(
                    configId = event.id,
                    code = event.code,
                )
            }

            is PrivorioPairingUiEvent.OnPairingCodeScanner -> {
                val codeField = ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode
                // Without a QR code field the scan is ignored; only the first such field receives
                // it.
                val scannerField = state.value.configFields.find { it.type == codeField } ?: return
                // Only the first scanned code is used, and it is validated on a copy, so an
                // invalid scan leaves the stored field unchanged and only moves the scanner into
                // Error.
                with(scannerField.copy(value = event.codes.first())) {
                    if (checkPairingCodeIsValid(this)) {
                        state.updatePairingField(id, event.codes.first())
                        dispatchPairPrivorio()
                    } else state.updateScanPrivorioError()
                }
            }
        }
    }

    /**
     * Any success from validatePairingCode counts as valid; the content of a failure is not read.
     */
    private fun checkPairingCodeIsValid(configurationField: ConfigFieldPresentation): Boolean =
        validatePairingCode
            .invoke(
                ConfigurationComponentValidation(
                    regex = configurationField.validation,
                    value = configurationField.value,
                )
            )
            .isSuccess

    /**
     * The attempt runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    internal fun dispatchPairPrivorio(): Job = viewModelScope.launch {
        state.pairChargingStation(pairPrivorio)
    }
}
