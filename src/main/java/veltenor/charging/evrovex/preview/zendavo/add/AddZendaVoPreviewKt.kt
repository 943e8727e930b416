@file:JvmName("AddZendaVoPreviewKt")

package veltenor.charging.evrovex.preview.zendavo.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState

/**
 * Not loading, with a card number entered, the pair-with-subscription toggle shown (off) and the
 * call to action enabled.
 */
@EvroVexSdkInternalApi
internal val previewAddZendaVo = AddZendaVoUiState(
    input = "VW-93PA2647-3SFK-F",
    hasInputError = false,
    isToggleVisible = true,
    pairWithSubscription = false,
    isCtaEnabled = true,
    isLoading = false,
)
