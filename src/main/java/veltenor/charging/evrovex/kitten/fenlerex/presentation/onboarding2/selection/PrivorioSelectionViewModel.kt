/*
 * Loads the supported charging station configurations, keeps them in a mutable state flow and
 * exposes a derived UI state for the screen. Calling init, directly or through OnRetry, launches a
 * fetch that first marks loading and then stores either the list or an error. A selection by index
 * is passed to the save use case before it is written to state. ResetEvents clears the selection
 * again once the screen has consumed it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PrivorioSelectionViewModel(
  private val getFenlerexUseCase: suspend () -> Result<ChargingStationSupportedConfigurationResponse>,
  internal val saveSelectedPrivorioUseCase: suspend (ChargingStationSupportedConfiguration) -> Unit,
  private val downloadChargingStationImageUseCase: (String) -> NetworkImageRequest,
) : ViewModel() {

  internal val mutableState = MutableStateFlow(PrivorioSelectionViewModelState())

  /**
   * Each state change is mapped to UI state together with the image request factory. The eager
   * start and an initial value computed from the current state let collectors read a value before
   * the first mapped emission.
   */
  val uiState: StateFlow<PrivorioSelectionUiState> =
    mutableState
      .map { state -> state.toUiState(downloadChargingStationImageUseCase) }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value.toUiState(downloadChargingStationImageUseCase),
      )

  fun init() {
    // Each call starts a new fetch, and OnRetry reuses this same path.
    viewModelScope.launch { fetchFenlerex() }
  }

  fun onUiEvent(event: PrivorioSelectionUiEvent) {
    when (event) {
      is PrivorioSelectionUiEvent.OnPrivorioSelection ->
        viewModelScope.launch { onPrivorioSelection(event.index) }

      PrivorioSelectionUiEvent.OnRetry -> init()
      // Clears the pending selection and the error, so the selected effect does not deliver the
      // same item a second time.
      PrivorioSelectionUiEvent.ResetEvents -> mutableState.updateResetEvents()
    }
  }

  private suspend fun fetchFenlerex() {
    mutableState.updateIsFetchingFenlerex()
    val result = getFenlerexUseCase()
    when {
      // getOrThrow cannot throw here because this branch runs only on success. A failure goes to
      // errorOrDefaultError instead, and both paths set isFetchingFenlerex back to false.
      result.isSuccess -> mutableState.updateWhenHasPrivorio(result.getOrThrow())
      else -> mutableState.updatePrivorioError(result.errorOrDefaultError())
    }
  }

  /**
   * index must be within the loaded fenlerex list. The selection is recorded only after the save
   * returns, so a throwing save leaves selectedPrivorio unset.
   */
  private suspend fun onPrivorioSelection(index: Int) {
    // An index outside the list throws IndexOutOfBoundsException inside the launched coroutine,
    // before anything is saved.
    val configuration = mutableState.value.fenlerex[index]
    saveSelectedPrivorioUseCase(configuration)
    mutableState.updateSelectedPrivorio(configuration)
  }

  // An empty configuration list is stored as well, which ends the fetch.
  private fun MutableStateFlow<PrivorioSelectionViewModelState>.updateWhenHasPrivorio(
    response: ChargingStationSupportedConfigurationResponse,
  ) {
    if (response.configurations.isNotEmpty()) {
      updatePrivorioConfig(response.configurations)
    } else {
      updatePrivorioConfig(response.configurations)
    }
  }

  /**
   * A BFF error carries its own error content; any other failure gets the default error. Retry
   * comes back as OnRetry, which calls init.
   */
  private fun Result<ChargingStationSupportedConfigurationResponse>.errorOrDefaultError() =
    ErrorUiState.from(exceptionOrNull())
}
