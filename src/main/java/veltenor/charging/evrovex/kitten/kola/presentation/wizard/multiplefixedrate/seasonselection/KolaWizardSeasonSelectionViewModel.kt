/*
 * Keeps a two-option season choice as observable state. The screen passes click or reset events to
 * onUiEvent, which writes a whole new state into the private mutable flow, and the public uiState
 * follows it. Both flags start false, and a reset returns them there.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent.OnHaveSeasonsClick
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent.OnNoSeasonsClick
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent.ResetEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Each event replaces the whole state rather than merging, so isHaveSeasonsSelected and isNoSeasonSelected are
 * never both true.
 */
internal class KolaWizardSeasonSelectionViewModel : ViewModel() {
	/**
	 * Only onUiEvent writes this flow; callers read it through uiState.
	 */
	private val mutableUiState =
		MutableStateFlow(
			KolaWizardSeasonSelectionUiState(
				isHaveSeasonsSelected = false,
				isNoSeasonSelected = false,
			),
		)
	/**
	 * Eager sharing starts collecting when the view model is built and keeps the latest value with
	 * no subscribers, until viewModelScope is cancelled.
	 */
	val uiState: StateFlow<KolaWizardSeasonSelectionUiState> =
		mutableUiState.stateIn(
			viewModelScope,
			SharingStarted.Eagerly,
			KolaWizardSeasonSelectionUiState(isHaveSeasonsSelected = false, isNoSeasonSelected = false),
		)

	fun onUiEvent(event: KolaWizardSeasonSelectionUiEvent) {
		when (event) {
			OnHaveSeasonsClick -> {
				// Picking one option clears the other: a state of (false, true) becomes (true,
				// false).
				mutableUiState.update { KolaWizardSeasonSelectionUiState(isHaveSeasonsSelected = true, isNoSeasonSelected = false) }
			}

			OnNoSeasonsClick -> {
				mutableUiState.update {
					KolaWizardSeasonSelectionUiState(
						isHaveSeasonsSelected = false,
						isNoSeasonSelected = true,
					)
				}
			}

			// Brings the state back to the same all-false value the flow started with.
			ResetEvents -> {
				mutableUiState.update {
					KolaWizardSeasonSelectionUiState(
						isHaveSeasonsSelected = false,
						isNoSeasonSelected = false,
					)
				}
			}
		}
	}
}
