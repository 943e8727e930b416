/*
 * Holds the pairing screen's state and every change to it, as extension functions on the
 * MutableStateFlow that PrivorioPairingViewModel owns. The changers go through update, which swaps
 * in a copied state atomically. Loaded config becomes presentation fields, and edits and
 * validation results then alter those fields by id or by check. pairChargingStation turns the
 * fields into a request and records the outcome as either a paired station id or an error.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationComponent
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairConfigFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Only updateCancelingPairingPrivorio touches cancelingPairingPrivorio, and it only ever sets it
 * to true.
 */
data class PrivorioPairingViewModelState(
    val qrCodeSupported: Boolean = false,
    val configFields: List<ConfigFieldPresentation> = emptyList(),
    val isPairingPrivorio: Boolean = false,
    val error: ErrorUiState? = null,
    val scanState: ScanState = ScanState.Hidden,
    val cancelingPairingPrivorio: Boolean = false,
    val pairedPrivorioId: String? = null,
)


/**
 * Sends every field in list order as an id and value pair, empty values included, read from the
 * current value at the moment of the call.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.toPairChargingStationRequest(): PairChargingStationRequest {
    return PairChargingStationRequest(
        value.configFields.map { field -> PairConfigFields(field.id, field.value) },
    )
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateCancelingPairingPrivorio() {
    update { it.copy(cancelingPairingPrivorio = true) }
}

/**
 * Both component kinds become the same field shape, with an empty value and a hidden error, and
 * they differ only in type. The whole list is replaced, so running this again discards any codes
 * typed before.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateConfigFields(config: ChargingStationSupportedConfiguration) {

    update { state ->
        val configFields: List<ConfigFieldPresentation> = config.configurationFields.map { field ->
            when (field) {
                is ChargingStationSupportedConfigurationComponent.ChargingStationSupportedConfigurationTextField -> ConfigFieldPresentation(
                    type = ConfigFieldPresentation.ConfigFieldType.TextField,
                    id = field.id,
                    label = field.label,
                    value = "",
                    validation = field.validation,
                    errorMessage = field.errorMessage,
                    placeHolder = field.placeHolder,
                    isErrorVisible = false,
                )

                is ChargingStationSupportedConfigurationComponent.ChargingStationSupportedConfigurationTextFieldQrCode -> ConfigFieldPresentation(
                    type = ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode,
                    id = field.id,
                    label = field.label,
                    value = "",
                    validation = field.validation,
                    errorMessage = field.errorMessage,
                    placeHolder = field.placeHolder,
                    isErrorVisible = false,
                )
            }
        }
        state.copy(
            qrCodeSupported = config.qrCodeSupported,
            configFields = configFields,
        )
    }
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateHideErrorScreen() {
    update { it.copy(error = null) }
}

/**
 * Every field whose id matches gets the code and has its inline error hidden, so typing clears a
 * shown error. An id that matches no field leaves the list as it is.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingField(configId: String, code: String) {
    update { state ->
        val updated: List<ConfigFieldPresentation> = value.configFields.map { field ->
            if (field.id == configId) {
                field.copy(
                    value = code,
                    isErrorVisible = false,
                )
            } else {
                field
            }
        }
        state.copy(configFields = updated)
    }
}

/**
 * Clearing error here hides a shown error screen as soon as a retry starts.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingPrivorio() {
    update { it.copy(isPairingPrivorio = true, error = null) }
}

/**
 * Ends the attempt. The error stays until OnCancelRetry or the next attempt clears it.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingPrivorioError(error: ErrorUiState?) {
    update { it.copy(isPairingPrivorio = false, error = error) }
}

/**
 * Only the scanner mode changes and the fields are left untouched; OnScannerSelect or
 * OnManualSelect later replace Error.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateScanPrivorioError() {
    update { it.copy(scanState = ScanState.Error) }
}

/**
 * check returns true for a field that passes. Failing fields get isErrorVisible set, and passing
 * fields keep their current flag, so this never hides an error that is already shown.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowInlineError(
    check: (ConfigFieldPresentation) -> Boolean,
) {
    update { state ->
        val configFields: List<ConfigFieldPresentation> = state.configFields.map { field ->
            if (check(field)) {
                field
            } else {
                field.copy(
                    isErrorVisible = true,
                )
            }
        }
        state.copy(
            configFields = configFields,
        )
    }
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowManualScreen() {
    update { it.copy(scanState = ScanState.Hidden) }
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowScannerScreen() {
    update { it.copy(scanState = ScanState.Reading) }
}

/**
 * isPairingPrivorio is not reset here, so it stays true after a successful pairing.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePrivorioPaired(response: PairChargingStationResponse) {
    update { it.copy(pairedPrivorioId = response.stationId) }
}

/**
 * Runs one pairing attempt with the current fields: marks it running, then stores the paired
 * station or ends it with the error.
 */
internal suspend fun MutableStateFlow<PrivorioPairingViewModelState>.pairChargingStation(
    pairPrivorio: suspend (PairChargingStationRequest) -> Result<PairChargingStationResponse>,
) {
    // Setting the flag first means the error is gone and the attempt shows as running before the
    // suspend call starts.
    updatePairingPrivorio()
    // The request is built once, just before pairPrivorio suspends, so edits made while the call
    // runs are not sent.
    pairPrivorio(toPairChargingStationRequest())
        .onSuccess { updatePrivorioPaired(it) }
        .onFailure { updatePairingPrivorioError(ErrorUiState.from(it)) }
}
