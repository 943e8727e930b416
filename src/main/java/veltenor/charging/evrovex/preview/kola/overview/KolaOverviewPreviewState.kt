/*
 * Gives a Compose preview exactly one KOLA overview state: loaded, with no tariff, no
 * delete-tariff modal and no error.
 */
package veltenor.charging.evrovex.preview.kola.overview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState

/**
 * A preview renders once per value, so this provider yields a single preview.
 */
@EvroVexSdkInternalApi
public class KolaOverviewPreviewState : PreviewParameterProvider<KolaOverviewUiState> {
    /**
     * [Sequence] of [KolaOverviewUiState] objects for the KOLA overview.
     * */
    override val values: Sequence<KolaOverviewUiState>
        get() = sequenceOf(
            previewKolaOverview
        )
}
