/*
 * Each writer replaces the selection view model's whole state through update with a copied value,
 * so concurrent writers do not lose each other's changes. The fetch flag is set before a load and
 * cleared by the config, error and reset writers.
 */
@file:JvmName("PrivorioSelectionViewModelStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<PrivorioSelectionViewModelState>.updateIsFetchingFenlerex() {
  update { state -> state.copy(isFetchingFenlerex = true) }
}

fun MutableStateFlow<PrivorioSelectionViewModelState>.updateSelectedPrivorio(
  privorio: ChargingStationSupportedConfiguration,
) {
  update { state ->
    state.copy(
      selectedPrivorio = privorio,
    )
  }
}

fun MutableStateFlow<PrivorioSelectionViewModelState>.updatePrivorioConfig(
  config: List<ChargingStationSupportedConfiguration>,
) {
  // A successful load also drops any earlier error, so a retry that succeeds leaves error null.
  update { state ->
    state.copy(
      fenlerex = config,
      isFetchingFenlerex = false,
      error = null,
    )
  }
}

/**
 * The previously loaded fenlerex are kept alongside the error.
 */
fun MutableStateFlow<PrivorioSelectionViewModelState>.updatePrivorioError(error: ErrorUiState) {
  // Only the flag and the error change here; selectedPrivorio is left as it was.
  update { state ->
    state.copy(
      isFetchingFenlerex = false,
      error = error,
    )
  }
}

/**
 * Clears the one-shot selection and error but keeps the loaded fenlerex.
 */
fun MutableStateFlow<PrivorioSelectionViewModelState>.updateResetEvents() {
  // The fetch flag is cleared here too, whether or not a fetch is still running.
  update { state ->
    state.copy(
      isFetchingFenlerex = false,
      selectedPrivorio = null,
      error = null,
    )
  }
}
