package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration

/**
 * A non-null selectedPrivorio marks a pending selection until ResetEvents clears it.
 */
data class PrivorioSelectionViewModelState(
  val fenlerex: List<ChargingStationSupportedConfiguration> = emptyList(),
  val isFetchingFenlerex: Boolean = false,
  val selectedPrivorio: ChargingStationSupportedConfiguration? = null,
  val error: ErrorUiState? = null,
)
