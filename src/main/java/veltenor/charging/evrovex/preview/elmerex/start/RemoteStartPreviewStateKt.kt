package veltenor.charging.evrovex.preview.elmerex.start

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.Price
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState

/**
 * Shares its first argument with previewRemoteStart, so the two previews differ only in content,
 * not in that text.
 */
internal val noContentState = RemoteStartUiState.NoContent(
    "12345**XC",
    false,
    true,
    null,
)

/**
 * Public, unlike noContentState, so it can be used outside this module. Prices are preformatted
 * strings that nothing here computes; no price expiry is shown.
 */
@EvroVexSdkInternalApi
val previewRemoteStart = RemoteStartUiState.HasContent(
    "12345**XC",
    false,
    RemoteStartData(
        listOf(
            Price("Startgebuhr", "0,00 €"),
            Price("pro kWh", "0,89 € / kWh"),
            Price("pro Minute", "0,00 € / min"),
            Price("pro Minute (nach 90Min)", "0,15 € / min"),
        ),
        false,
        true,
        false,
        false,
        "",
        false
    )
)
