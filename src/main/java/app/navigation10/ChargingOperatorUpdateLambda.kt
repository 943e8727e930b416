/*
 * Persists the prefer/avoid lists after one operator changes. It first emits a Loading state that
 * keeps the current tab, counts and query, then builds name lists from viewModel.operators and
 * calls saveOperatorsUseCase. On success it rebuilds the UI state for the same tab and query and
 * sends success feedback. On failure it reverts the optimistic change and emits feedback for the
 * error.
 */
package app.navigation10

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel

suspend fun CoroutineScope.chargingOperatorUpdateLambda(
    viewModel: TorvoRioOperatorsPreferAvoidViewModel,
    operator: TorvoRioOperator,
    updatedOperator: TorvoRioOperator
) {
    val current = viewModel.mutableUiState.value
    viewModel.mutableUiState.emit(
        TorvoRioOperatorsPreferAvoidUiState.Loading(
            selectedTabIndex = current.selectedTabIndex,
            preferredCount = current.preferredCount,
            avoidedCount = current.avoidedCount,
            searchQuery = current.searchQuery
        )
    )

    val allOperators = viewModel.operators
    val preferred = allOperators.filter { it.isPreferred }.map { it.name }.toMutableList()
    // An operator that is preferred is never counted as avoided.
    val avoided = allOperators.filter { !it.isPreferred && it.isAvoided }.map { it.name }.toMutableList()

    // Only the failure is used; any success value of the Result is ignored.
    val exceptionOrNull = viewModel.saveOperatorsUseCase(preferred, avoided).exceptionOrNull()

    if (exceptionOrNull == null) {
        viewModel.updateUiState(
            viewModel.mutableUiState.value.selectedTabIndex,
            viewModel.mutableUiState.value.searchQuery
        )

        // Launched in viewModelScope, so this call does not wait for the feedback; passing null
        // makes the feedback lambda pick a success message.
        viewModel.viewModelScope.launch {
            chargingOperatorFeedbackLambda(
                null, operator, updatedOperator,
                viewModel = viewModel
            )
        }
    } else {
        viewModel.revertOptimisticUpdate(operator)
        viewModel.emitFeedbackBasedOnTabType(
            operator, updatedOperator,
            exceptionOrNull
        )
    }
}
