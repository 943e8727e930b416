/*
 * Lists every action the payment UI sends to the view model's onUiEvent. The singleton objects
 * carry no data, while the classes carry error text, the chosen provider, submit arguments or the
 * success result.
 */
package veltenor.charging.evrovex.common.presentation.payment

import com.brinovia.gartatro.uicomponents.widget.PaymentForm

sealed class AddOrReplacePaymentUiEvent {
    object OnCtaClick : AddOrReplacePaymentUiEvent()
    object OnBackClick : AddOrReplacePaymentUiEvent()
    object OnEventHandled : AddOrReplacePaymentUiEvent()
    data class OnError(val errorMessage: String?) : AddOrReplacePaymentUiEvent()
    object OnCancel : AddOrReplacePaymentUiEvent()
    /**
     * Unlike its data-class siblings, this event compares by identity.
     */
    class OnBeforeSubmit(val args: PaymentForm.OnSubmitCallback.OnBeforeSubmitArgs?) : AddOrReplacePaymentUiEvent()
    data class OnPaymentTypeSelected(val type: PaymentProvider) : AddOrReplacePaymentUiEvent()
    data class OnSuccess(val paymentOptionCode: String?, val authorizationToken: String?, val payerId: String?) : AddOrReplacePaymentUiEvent()
    object OnRetryClick : AddOrReplacePaymentUiEvent()
}
