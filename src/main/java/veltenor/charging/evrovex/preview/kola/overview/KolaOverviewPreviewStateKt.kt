@file:JvmName("KolaOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState

/**
 * A [KolaOverviewUiState] without any vehicles and without a primary action button.
 * */
@EvroVexSdkInternalApi
public val previewKolaOverview: KolaOverviewUiState =
    KolaOverviewUiState(
        vehiclesWithKola = emptyList(),
        isSetupButtonEnabled = false,
        primaryActionButton = null,
        needsForegroundLocationPermission = false,
    )
