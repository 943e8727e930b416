/*
 * Refreshes the new-request screen state in two steps. It first marks the screen as loading and
 * sets the character limit. It then obtains deferred warnings, predictions and default services
 * from the view model and writes their awaited results back while clearing the loading flag. Both
 * steps also hide the voucher dialog.
 */
package app.newrequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState

class ViewStateUpdater(
    private val viewModel: NewRequestViewModel,
    private val isRetry: Boolean,
) {

    suspend fun update(coroutineScope: CoroutineScope) {
        // When the input format use case reports no limit, the limit falls back to 1500
        // characters.
        viewModel.mutableStates.update { state ->
            state.copy(
                isLoading = true,
                showSendRequestForVoucherDialog = false,
                customParametersCharacterLimit = viewModel.inputFormatUseCase.getLimit() ?: 1500,
            )
        }

        // Warnings and predictions honour isRetry, but default services are requested without it;
        // all three deferreds are obtained with the caller's scope before the second update.
        val deferredSelectableWarnings = viewModel.deferredSelectableWarnings(
            coroutineScope,
            isRetry,
        )

        val deferredSelectablePredictions = viewModel.deferredSelectablePredictions(
            coroutineScope,
            isRetry,
        )

        val deferredSelectableDefaultServices = viewModel.deferredSelectableDefaultServices(
            coroutineScope,
        )

        // The results are awaited inside the update so each retry reads the latest state first.
        viewModel.mutableStates.update { state ->
            state.copy(
                isLoading = false,
                showSendRequestForVoucherDialog = false,
                selectableServices = deferredSelectableDefaultServices.await(),
                selectableWarnings = deferredSelectableWarnings.await(),
                selectablePredictions = deferredSelectablePredictions.await(),
                customParametersCharacterCount = viewModel.inputFormatUseCase.getLimit()?.toString(),
            )
        }
    }
}
