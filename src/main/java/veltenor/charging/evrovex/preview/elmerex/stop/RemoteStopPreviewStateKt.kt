/*
 * Builds three remote stop states that share the same first string and session presentation. They
 * differ only in the fourth and fifth positional booleans: neither set, the fourth set, or the
 * fifth set.
 */
package veltenor.charging.evrovex.preview.elmerex.stop

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.ChargingSessionPresentation
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState

/**
 * Internal, so only this module's previews can use it; previewRemoteStop is the public one.
 */
internal val inProgressStopState = RemoteStopUiState(
    "123456",
    ChargingSessionPresentation(
        start = "13:42",
        chargingTime = "00:23h",
    ),
    null,
    true,
    false,
    false,
)

internal val confirmedStopState = RemoteStopUiState(
    "123456",
    ChargingSessionPresentation(
        start = "13:42",
        chargingTime = "00:23h",
    ),
    null,
    false,
    true,
    false,
)

@EvroVexSdkInternalApi
val previewRemoteStop = RemoteStopUiState(
    "123456",
    ChargingSessionPresentation(
        start = "13:42",
        chargingTime = "00:23h",
    ),
    null,
    false,
    false,
    false,
)
