package app.bridge2

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteRequest

/**
 * Completes adding or replacing a payment option for the selected provider, then reports
 * a failure as an error state or hands the stored option to the view model.
 */
suspend fun addOrReplacePaymentSuspendLambda(
  viewModel: AddOrReplacePaymentViewModel,
  requestId: String
) {
  // Throws NullPointerException when no provider is selected, before any request is sent.
  val provider = viewModel.paymentProvider.value!!
  val result = viewModel.completePayment(PaymentAddOrReplaceCompleteRequest(requestId, provider.data.code))

  result.exceptionOrNull()?.let {
    viewModel.uiState.value = UiState.error(ErrorUiState.from(it))
  }
  // A Result is either success or failure, so only one branch runs and getOrThrow cannot throw
  // here.
  if (result.isSuccess) {
    viewModel.onPaymentOptionStored(result.getOrThrow())
  }
}
