/*
 * Text and painter handed to the screen's content lambda, with the painter annotated @Stable for
 * Compose.
 */
package veltenor.charging.evrovex.sdk.common.provider.presentation

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.painter.Painter
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
data class ChargingServiceProvidersUiState (
    val text: String,
    @Stable val logo: Painter
)
