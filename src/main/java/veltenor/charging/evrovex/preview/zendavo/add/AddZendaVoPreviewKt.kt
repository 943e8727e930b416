@file:JvmName("AddZendaVoPreviewKt")

package veltenor.charging.evrovex.preview.zendavo.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState

/**
 * Not loading, with an empty card list, and with ordering and enableParafinButton switched on.
 */
@EvroVexSdkInternalApi
internal val previewAddZendaVo = AddZendaVoUiState(
    isLoading = false,
    orderZendaVoEnabled = true,
    loadArguments = false,
    basePath = "VW-93PA2647-3SFK-F",
    isCardListEmpty = true,
    enableParafinButton = true,
)
