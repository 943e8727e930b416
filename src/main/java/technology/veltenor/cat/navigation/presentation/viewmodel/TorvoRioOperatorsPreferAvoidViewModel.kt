/*
 * Keeps an in-memory list of operators with preferred and avoided flags and derives the screen
 * state from that list plus the current tab and search query. Loading starts when uiState is first
 * collected, and one retry is made after a failure. Preference presses update the list
 * optimistically and redraw at once. The change is then handed to chargingOperatorUpdateLambda
 * together with the previous and updated operator. revertOptimisticUpdate writes a given operator
 * back without a remote call, and emitFeedbackBasedOnTabType hands an error and both operators to
 * chargingOperatorFeedbackLambda. Both operators and mutableUiState are shared by every method,
 * and updateUiState is the single place that recomputes the state.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.AssistedInject

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.navigation10.chargingOperatorFeedbackLambda
import app.navigation10.chargingOperatorUpdateLambda

import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase
import technology.veltenor.cat.navigation.domain.usecase.SaveTorvoRioOperatorsUseCase
import technology.veltenor.cat.navigation.domain.usecase.SendTorvoRioOperatorsFeedbackUseCase
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsPreferAvoidUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

class TorvoRioOperatorsPreferAvoidViewModel @AssistedInject constructor(
    internal val getOperatorsUseCase: GetTorvoRioOperatorsUseCase,
    internal val saveOperatorsUseCase: SaveTorvoRioOperatorsUseCase,
    internal val sendFeedbackUseCase: SendTorvoRioOperatorsFeedbackUseCase,
    private val uiStateMapper: TorvoRioOperatorsPreferAvoidUiStateMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as Loading with zero tab index, zero counts and an empty query; Error and
     * updateUiState copy or replace these fields.
     */
    internal val mutableUiState = MutableStateFlow<TorvoRioOperatorsPreferAvoidUiState>(
        TorvoRioOperatorsPreferAvoidUiState.Loading(0, 0, 0, ""),
    )

    /**
     * onStart runs each time the shared upstream starts. With WhileSubscribed, the operators are
     * reloaded after all collectors have been gone for longer than the timeout. operators must be
     * assigned before updateUiState, because the mapper reads that list.
     */
    val uiState: StateFlow<TorvoRioOperatorsPreferAvoidUiState> = mutableUiState.onStart {
        getOperatorsUseCase()
            .onSuccess { loadedOperators ->
                operators = loadedOperators
                updateUiState()
            }
            .onFailure { handleFetchError(it) }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(STATE_IN_VIEWMODEL_TIMEOUT_MILLIS),
        initialValue = TorvoRioOperatorsPreferAvoidUiState.Loading(0, 0, 0, ""),
    )

    /**
     * Declared after uiState, but the onStart block only reads it once collection begins, which is
     * after construction.
     */
    internal var operators: List<TorvoRioOperator> = emptyList()

    // Applies the change locally first and, unless disabled, pushes it to the backend afterwards.
    private fun updateOperatorPreference(
        torvoRioOperator: TorvoRioOperator,
        update: (TorvoRioOperator) -> TorvoRioOperator = { operator -> operator },
        updateRemotely: Boolean = true,
    ) {
        // The update is applied to the operator that was passed in, not to the list entry, and the
        // entry is matched by name. If no entry matches, the list stays the same but the state is
        // still recomputed. The remote step receives the untouched original so that it can be
        // restored.
        viewModelScope.launch {
            val updatedOperator = update(torvoRioOperator)
            operators = operators.map { if (it.name == updatedOperator.name) updatedOperator else it }
            updateUiState()
            if (updateRemotely) {
                updateRemote(torvoRioOperator, updatedOperator)
            }
        }
    }

    internal fun emitFeedbackBasedOnTabType(
        previousOperator: TorvoRioOperator,
        updatedOperator: TorvoRioOperator,
        throwable: Throwable,
    ): Job = viewModelScope.launch {
        // Passes the view model itself, which gives the lambda access to its internal members.
        chargingOperatorFeedbackLambda(
            throwable,
            previousOperator,
            updatedOperator,
            this@TorvoRioOperatorsPreferAvoidViewModel,
        )
    }

    internal fun handleFetchError(throwable: Throwable) {
        // A Throwable that is not an Exception has no usable message here, so it is replaced by a
        // generic one. The Error state keeps the current tab, counts and query.
        val exception = throwable as? Exception ?: Exception("Unknown error occurred")
        mutableUiState.value = TorvoRioOperatorsPreferAvoidUiState.Error(
            exception.localizedMessage,
            mutableUiState.value.selectedTabIndex,
            mutableUiState.value.preferredCount,
            mutableUiState.value.avoidedCount,
            mutableUiState.value.searchQuery,
        )
        // This is a single retry. If it fails, the Error state stays and no further attempt is
        // made. If it succeeds, updateUiState replaces the Error with mapped content.
        viewModelScope.launch {
            getOperatorsUseCase()
                .onSuccess { loadedOperators ->
                    operators = loadedOperators
                    updateUiState()
                }
        }
    }

    // Puts the previous operator back locally without contacting the backend again.
    internal fun revertOptimisticUpdate(torvoRioOperator: TorvoRioOperator) {
        // Uses the identity update, so the list entry with the same name becomes exactly the given
        // operator, and the UI is redrawn.
        updateOperatorPreference(torvoRioOperator, updateRemotely = false)
    }

    private fun updateRemote(
        previousOperator: TorvoRioOperator,
        updatedOperator: TorvoRioOperator,
    ) {
        viewModelScope.launch {
            chargingOperatorUpdateLambda(this@TorvoRioOperatorsPreferAvoidViewModel, previousOperator, updatedOperator)
        }
    }

    /**
     * The defaults keep the current tab and query, so callers pass only the value that changed.
     */
    internal fun updateUiState(
        selectedTabIndex: Int = mutableUiState.value.selectedTabIndex,
        searchQuery: String = mutableUiState.value.searchQuery,
    ) {
        val updatedState = uiStateMapper.map(operators, selectedTabIndex, searchQuery)
        // Emits only when the mapped state differs from the current one.
        if (mutableUiState.value != updatedState) {
            mutableUiState.value = updatedState
        }
    }

    /**
     * Preferring always clears avoided. For example, preferred=false and avoided=true becomes
     * preferred=true and avoided=false, while pressing again on a preferred operator gives false
     * and false.
     */
    internal fun onPreferredPressed(torvoRioOperator: TorvoRioOperator) =
        updateOperatorPreference(
            torvoRioOperator = torvoRioOperator,
            update = { operator ->
                operator.copy(isPreferred = !operator.isPreferred, isAvoided = false)
            },
        )

    /**
     * This mirrors onPreferredPressed, so an operator is never marked both avoided and preferred
     * by these presses.
     */
    internal fun onAvoidedPressed(torvoRioOperator: TorvoRioOperator) =
        updateOperatorPreference(
            torvoRioOperator = torvoRioOperator,
            update = { operator ->
                operator.copy(isAvoided = !operator.isAvoided, isPreferred = false)
            },
        )

    internal fun onSearchQueryChanged(newQuery: String) {
        // An unchanged query skips the remapping of the whole list.
        if (newQuery != mutableUiState.value.searchQuery) {
            updateUiState(searchQuery = newQuery)
        }
    }

    internal fun onTabSelected(tabIndex: Int) {
        // Reselecting the current tab does nothing.
        if (tabIndex != mutableUiState.value.selectedTabIndex) {
            updateUiState(selectedTabIndex = tabIndex)
        }
    }

    class Factory @Inject constructor(
        private val getOperatorsUseCase: GetTorvoRioOperatorsUseCase,
        private val saveOperatorsUseCase: SaveTorvoRioOperatorsUseCase,
        private val uiStateMapper: TorvoRioOperatorsPreferAvoidUiStateMapper,
        private val sendFeedbackUseCase: SendTorvoRioOperatorsFeedbackUseCase,
    ) : AssistedSavedStateViewModelFactory<TorvoRioOperatorsPreferAvoidViewModel> {
        /**
         * savedStateHandle is forwarded, but the constructor does not store it.
         */
        override fun create(savedStateHandle: SavedStateHandle) =
            TorvoRioOperatorsPreferAvoidViewModel(
                getOperatorsUseCase = getOperatorsUseCase,
                saveOperatorsUseCase = saveOperatorsUseCase,
                sendFeedbackUseCase = sendFeedbackUseCase,
                savedStateHandle = savedStateHandle,
                uiStateMapper = uiStateMapper
            )
    }
}
