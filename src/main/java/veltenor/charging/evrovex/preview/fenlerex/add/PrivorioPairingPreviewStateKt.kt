/*
 * Builds the pairing-screen preview states. Every state starts from the two config fields returned
 * by getConfigFields and the same base flags. Each variant differs from the default in at most one
 * input (the third flag, the error slot or the ScanState), so a preview shows that one difference
 * in isolation.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ConfigFieldPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ScanState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState

/**
 * Returns a new list on each call, so every state holds its own two fields. Both are QR-code text
 * fields; the second differs only in its code, its true flag and its non-empty "Invalid Pairing
 * Code" text.
 */
private fun getConfigFields(): List<ConfigFieldPresentation> {
    return listOf(
        ConfigFieldPresentation(
            "",
            "4754135",
            "Pairing code",
            false,
            "",
            "",
            null,
            ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode
        ),
        ConfigFieldPresentation(
            "",
            "498756adf",
            "Pairing code",
            true,
            "",
            "Invalid Pairing Code",
            null,
            ConfigFieldPresentation.ConfigFieldType.TextFieldQrCode
        )
    )
}

internal val previewPairingDefault =
    PrivorioPairingUiState(
        getConfigFields(), true, false, true, null, ScanState.Hidden,
        false, null
    )

internal val previewPairingHidden =
    PrivorioPairingUiState(
        getConfigFields(),
        true, false, true, null, ScanState.Hidden, false, null
    )

/**
 * Has the same inputs as the default except for ScanState.Reading; previewPairingError below uses
 * ScanState.Error instead.
 */
internal val previewPairingReading =
    PrivorioPairingUiState(
        getConfigFields(),
        true, false, true, null, ScanState.Reading, false, null
    )

internal val previewPairingError =
    PrivorioPairingUiState(
        getConfigFields(),
        true, false, true, null, ScanState.Error, false, null
    )

/**
 * Differs from the default only in the third argument, which is set to true here.
 */
internal val previewPairingAlternate =
    PrivorioPairingUiState(
        getConfigFields(), true, true, true, null,
        ScanState.Hidden, false, null
    )

// The exception is passed as a value while building the arguments, so this state carries an error.
internal val previewError =
    PrivorioPairingUiState(
        getConfigFields(),
        true, false, true,
        ErrorUiState.from(IllegalStateException("Test")),
        ScanState.Hidden, false, null
    )
