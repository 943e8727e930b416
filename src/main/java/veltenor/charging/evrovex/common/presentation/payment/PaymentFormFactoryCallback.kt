/*
 * Adapts the payment UI SDK's submit callback into AddOrReplacePaymentUiEvent values, each
 * override sending exactly one event to the single eventHandler. The SDK's callback methods map
 * one to one onto the OnBeforeSubmit, OnCancel, OnError and OnSuccess events.
 */
package veltenor.charging.evrovex.common.presentation.payment

import com.brinovia.gartatro.uicomponents.widget.PaymentForm

/**
 * Callback that forwards the events of the payment UI SDK as [AddOrReplacePaymentUiEvent]s.
 */
class PaymentFormFactoryCallback(private val eventHandler: (AddOrReplacePaymentUiEvent) -> Unit) :
    PaymentForm.OnSubmitCallback {

    override fun onBeforeSubmit(args: PaymentForm.OnSubmitCallback.OnBeforeSubmitArgs) {
        eventHandler(AddOrReplacePaymentUiEvent.OnBeforeSubmit(args))
    }

    override fun onCancel() {
        eventHandler(AddOrReplacePaymentUiEvent.OnCancel)
    }

    override fun onError(errorMessage: String) {
        eventHandler(AddOrReplacePaymentUiEvent.OnError(errorMessage))
    }

    override fun onSuccess(paymentOptionCode: String, authorizationToken: String) {
        // This overload has no payer id and passes null, so both success overloads produce the
        // same OnSuccess event shape.
        eventHandler(AddOrReplacePaymentUiEvent.OnSuccess(paymentOptionCode, authorizationToken, null))
    }

    override fun onSuccess(paymentOptionCode: String, authorizationToken: String, payerId: String) {
        eventHandler(
            AddOrReplacePaymentUiEvent.OnSuccess(
                paymentOptionCode,
                authorizationToken,
                payerId
            )
        )
    }
}
