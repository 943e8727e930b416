/*
 * Defines the selection-screen preview state: a list of three options, a false flag, a preselected
 * option and a null last slot. All three list entries set both booleans to true and share one
 * placeholder image request address.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState

/**
 * The preselected option is a separate instance built from the same name, subtitle, flags and
 * image address as the first list entry. Only its hasPairingOptions argument is named; Kotlin
 * accepts this before the later positional arguments because it stays in its own position.
 */
@EvroVexSdkInternalApi
val previewPrivorioSelectionUiState =
    PrivorioSelectionUiState(
        listOf(
            PrivorioSelectionPresentation(
                "Elli Box",
                "Connect & Pro",
                true,
                true,
                NetworkImageRequest("http://fake.url")
            ),
            PrivorioSelectionPresentation(
                "Elli Box Next-Gen",
                "Connect & Pro",
                true,
                true,
                NetworkImageRequest("http://fake.url")
            ),
            PrivorioSelectionPresentation(
                "Elvi Charger",
                "Only for the french market",
                true,
                true,
                NetworkImageRequest("http://fake.url")
            )
        ),
        false,
        PrivorioSelectionPresentation(
            "Elli Box",
            "Connect & Pro",
            hasPairingOptions = true,
            true,
            NetworkImageRequest("http://fake.url")
        ),
        null
    )
