/*
 * Holds the pairing screen's data as one immutable data class, plus extension functions that each
 * replace it on the MutableStateFlow through update, copying only what they change.
 * updateConfigFields turns the supported configuration into editable field presentations with
 * empty values. The editing and inline-error helpers rewrite that list, and
 * toPairChargingStationRequest reads it back into id/value pairs for the pairing call. The
 * progress flag and the error move together: starting a pairing sets progress and clears the
 * error, and a failure clears progress and stores the error.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationComponent
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairConfigFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * pairedPrivorioId stays null until a pairing succeeds, and cancelingPairingPrivorio is set by
 * only one function and cleared by none here.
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
 * Only stationId is copied in, so isPairingPrivorio keeps the true value set when pairing started.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePrivorioPaired(
    response: PairChargingStationResponse,
) = update {
    it.copy(pairedPrivorioId = response.stationId)
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingPrivorio() = update {
    it.copy(
        isPairingPrivorio = true,
        error = null,
    )
}

/**
 * The error may be null, in which case progress ends with no error stored.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingPrivorioError(
    error: ErrorUiState?,
) = update {
    it.copy(
        isPairingPrivorio = false,
        error = error,
    )
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateCancelingPairingPrivorio() = update {
    it.copy(cancelingPairingPrivorio = true)
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateHideErrorScreen() = update {
    it.copy(error = null)
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowManualScreen() = update {
    it.copy(scanState = ScanState.Hidden)
}

/**
 * Every field starts with an empty value and a hidden error. The two component kinds map to
 * identical presentations except for type, which decides the field a scanned code fills.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateConfigFields(config: ChargingStationSupportedConfiguration) =
    update {
        it.copy(
            qrCodeSupported = config.qrCodeSupported,
            configFields = config.configurationFields.map { configField ->
                when (configField) {
                    is ChargingStationSupportedConfigurationComponent.ChargingStationSupportedConfigurationTextField -> {
                        ConfigFieldPresentation(
                            id = configField.id,
                            value = "",
                            label = configField.label,
                            isErrorVisible = false,
                            validation = configField.validation,
                            errorMessage = configField.errorMessage,
                            placeHolder = configField.placeHolder,
                            type = ConfigFieldPresentation.ConfigFieldType.TextField
                        )
                    }

                    is ChargingStationSupportedConfigurationComponent.ChargingStationSupportedConfigurationTextFieldQrCode -> {
                        ConfigFieldPresentation(
                            id = configField.id,
                            value = "",
                            label = configField.label,
                            isErrorVisible = false,
                            validation = configField.validation,
                            errorMessage = configField.errorMessage,
                            placeHolder = configField.placeHolder,
                            type = ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode
                        )
                    }
                }
            },
        )
    }

/**
 * A field for which check returns true is kept as is, and any other field gets isErrorVisible set.
 * Nothing here turns the flag off except updateConfigFields rebuilding the list, so a field stays
 * flagged after its value is edited.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowInlineError(
    check: (ConfigFieldPresentation) -> Boolean,
) = update { oldState ->
    val newConfigFields = oldState.configFields.map {
        when {
            check(it) -> {
                it
            }

            else -> {
                it.copy(isErrorVisible = true)
            }
        }
    }
    oldState.copy(configFields = newConfigFields)
}

/**
 * Every field whose id equals configId gets the new value, and all other fields keep theirs,
 * including their error flag. An unknown id leaves the list unchanged.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updatePairingField(
    configId: String,
    code: String,
) = update { oldState ->
    val newConfigFields = value.configFields.map {
        when (it.id) {
            configId -> {
                it.copy(value = code)
            }

            else -> {
                it
            }
        }
    }
    oldState.copy(configFields = newConfigFields)
}

/**
 * Switches the scanner to its error state without touching the fields.
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateScanPrivorioError() = update {
    it.copy(scanState = ScanState.Error)
}

internal fun MutableStateFlow<PrivorioPairingViewModelState>.updateShowScannerScreen() = update {
    it.copy(scanState = ScanState.Reading)
}

/**
 * Reads the current snapshot in configuration order. For example, fields a="123" and b="" become
 * PairConfigFields(a, "123") and PairConfigFields(b, "").
 */
internal fun MutableStateFlow<PrivorioPairingViewModelState>.toPairChargingStationRequest(): PairChargingStationRequest {
    return PairChargingStationRequest(fields = this.value.configFields.map {
        PairConfigFields(
            id = it.id, value = it.value,
        )
    })
}
