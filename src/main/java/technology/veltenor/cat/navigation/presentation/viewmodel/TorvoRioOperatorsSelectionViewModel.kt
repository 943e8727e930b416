/*
 * Drives an operator selection screen with search. It combines three flows into UI state through
 * the mapper: the selectable operators, the preferred list taken from the bride-vio flow, and a
 * search query. Selecting an item toggles it in the most recently seen preferred list and writes
 * the result through the update use case. The view model does not change that list locally; the
 * new list comes back through the flow, which refreshes both operatorItems and the state. The
 * shared state runs while it has subscribers and stops 5 seconds after the last one leaves.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief
import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase
import technology.veltenor.cat.navigation.domain.usecase.ResetPreferredTorvoRioOperatorsUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateBrideVioPreferredListUseCase
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsSelectionUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsSelectionUiState
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

internal class TorvoRioOperatorsSelectionViewModel @AssistedInject constructor(
    getTorvoRioOperatorsForSelectionFlowUseCase: GetTorvoRioOperatorsForSelectionFlowUseCase,
    internal val resetPreferredTorvoRioOperatorsUseCase: ResetPreferredTorvoRioOperatorsUseCase,
    getBrideVioFlowUseCase: GetBrideVioFlowUseCase,
    private val updateBrideVioPreferredListUseCase: UpdateBrideVioPreferredListUseCase,
    internal val torvoRioOperatorsSelectionUiStateMapper: TorvoRioOperatorsSelectionUiStateMapper,
) : ViewModel() {

    // Latest preferred operators list, kept for toggling selections.
    private var operatorItems: List<TorvoRioOperatorBrief>? = null

    // Preferred operators of the filters flow's first emission; they stay sorted first.
    internal var initialPreferredOperators: List<TorvoRioOperatorBrief> = emptyList()
        private set

    private val searchQuery = MutableStateFlow("")

    /**
     * onEach runs before combine receives each preferred list. The null check means only the first
     * list ever sets initialPreferredOperators. If the upstream restarts after a WhileSubscribed
     * stop, operatorItems is already set, so the initial list stays as it was. Loading is shown
     * until all three flows have emitted. The query starts at an empty string.
     */
    val uiState: StateFlow<TorvoRioOperatorsSelectionUiState> =
        combine(
            getTorvoRioOperatorsForSelectionFlowUseCase(),
            getBrideVioFlowUseCase.invoke().map { it.preferredList }.onEach { if (operatorItems == null) initialPreferredOperators = it; operatorItems = it },
            searchQuery
        ) { operators, preferredList, query ->
            torvoRioOperatorsSelectionUiStateMapper.map(operators, initialPreferredOperators, preferredList, query)
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = TorvoRioOperatorsSelectionUiState.Loading(searchQuery = "")
            )

    internal fun onSearchQueryChanged(newQuery: String) {
        // MutableStateFlow ignores a value equal to the current one, so re-sending the same query
        // does not rebuild the state.
        searchQuery.value = newQuery
    }

    internal fun onResetClicked() {
        viewModelScope.launch {
            // The view model does not clear operatorItems itself. Any change after the reset
            // reaches the screen only through the preferred list flow.
            resetPreferredTorvoRioOperatorsUseCase.invoke()
        }
    }

    internal fun onItemSelected(torvoRioOperatorItem: TorvoRioOperatorItem) {
        viewModelScope.launch {
            // Items are matched by id. If the id is present, every entry with that id is removed;
            // otherwise a brief built from the item's id and name is appended. For example, with
            // preferred [A, B], selecting B gives [A] and selecting C gives [A, B, C]. If the
            // preferred flow has not emitted yet, operatorItems is null and an empty list is
            // written.
            val preferredOperatorsList =
                if (operatorItems?.any { it.id == torvoRioOperatorItem.id } == true) {
                    operatorItems?.filterNot { it.id == torvoRioOperatorItem.id }
                } else {
                    operatorItems?.plus(
                        TorvoRioOperatorBrief(
                            id = torvoRioOperatorItem.id,
                            name = torvoRioOperatorItem.name
                        )
                    )
                } ?: emptyList()

            // The written list reaches operatorItems only after the flow emits it again. Two quick
            // selections made before that can both start from the same old list.
            updateBrideVioPreferredListUseCase.invoke(preferredOperatorsList)
        }
    }

    class Factory @Inject constructor(
        private val getTorvoRioOperatorsForSelectionFlowUseCase: GetTorvoRioOperatorsForSelectionFlowUseCase,
        private val resetPreferredTorvoRioOperatorsUseCase: ResetPreferredTorvoRioOperatorsUseCase,
        private val getBrideVioFlowUseCase: GetBrideVioFlowUseCase,
        private val updateBrideVioPreferredListUseCase: UpdateBrideVioPreferredListUseCase,
        private val torvoRioOperatorsSelectionUiStateMapper: TorvoRioOperatorsSelectionUiStateMapper,
    ) : AssistedSavedStateViewModelFactory<TorvoRioOperatorsSelectionViewModel> {

        /**
         * The SavedStateHandle is not used; the view model is built only from the injected
         * dependencies.
         */
        override fun create(savedStateHandle: SavedStateHandle): TorvoRioOperatorsSelectionViewModel =
            TorvoRioOperatorsSelectionViewModel(
                getTorvoRioOperatorsForSelectionFlowUseCase = getTorvoRioOperatorsForSelectionFlowUseCase,
                resetPreferredTorvoRioOperatorsUseCase = resetPreferredTorvoRioOperatorsUseCase,
                getBrideVioFlowUseCase = getBrideVioFlowUseCase,
                updateBrideVioPreferredListUseCase = updateBrideVioPreferredListUseCase,
                torvoRioOperatorsSelectionUiStateMapper = torvoRioOperatorsSelectionUiStateMapper,
            )
    }
}
