/*
 * Delivers a pending selection once: if the UI state holds one, it goes to the callback's current
 * value, and then ResetEvents is sent to clear it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import androidx.compose.runtime.State

internal class PrivorioSelectedEffect(
  private val uiState: PrivorioSelectionUiState,
  private val onEvent: (PrivorioSelectionUiEvent) -> Unit,
  private val selectedCallback: State<(PrivorioSelectionPresentation) -> Unit>,
) {

  operator fun invoke() {
    uiState.selectedPrivorio?.let { selection ->
      selectedCallback.value(selection)
      onEvent(PrivorioSelectionUiEvent.ResetEvents)
    }
  }
}
