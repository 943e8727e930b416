package veltenor.charging.evrovex.common.presentation.payment

import com.brinovia.gartatro.uicomponents.widget.PaymentForm

/** The payment widget's submit callback, handing each of its outcomes on to [eventHandler]. */
fun paymentFormFactory(eventHandler: (AddOrReplacePaymentUiEvent) -> Unit): PaymentForm.OnSubmitCallback =
    PaymentFormFactoryCallback(eventHandler)
