@file:JvmName("KolaOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState

/**
 * A loaded [KolaOverviewUiState] without a tariff, modal or error.
 * */
@EvroVexSdkInternalApi
public val previewKolaOverview: KolaOverviewUiState =
    KolaOverviewUiState(
        tariff = null,
        isLoading = false,
        isOnDeleteTariffModal = false,
        error = null,
    )
