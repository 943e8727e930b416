/*
 * Connects payment form data to a widget hosted in an AndroidView. Mode 0 builds and renders a
 * widget from a Context, and any other mode applies pending submit and hide requests to an
 * existing widget. ScreenContentLambda creates one instance of each mode and passes them as the
 * AndroidView factory and update.
 */
package app.bridge2

import android.content.Context
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.paymentFormFactory
import veltenor.charging.evrovex.brinovia.BrinoviaHelper
import com.brinovia.gartatro.uicomponents.widget.PaymentForm as WidgetPaymentForm

/**
 * Callbacks for the Brinovia payment form view:
 * mode 0 creates the widget from a [Context], any other mode updates an existing widget.
 */
class PaymentFormCallback(
    val form: PaymentForm,
    val onEvent: Function1<AddOrReplacePaymentUiEvent, Unit>,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument type must match the mode, so a Context passed to a non-zero mode, or a widget
     * passed to mode 0, fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> createPaymentForm(p1 as Context)
        else -> updatePaymentForm(p1 as WidgetPaymentForm)
    }

    // ------------------------------------------------------------------
    // Mode 0: Brinovia widget creation
    // ------------------------------------------------------------------

    private fun createPaymentForm(context: Context): WidgetPaymentForm {
        // The inflated widget is configured inside apply and then returned, so the caller receives
        // a widget that has already been rendered with the form's option codes and authorization
        // token.
        return BrinoviaHelper.inflate(
            context,
            paymentFormFactory(onEvent),
            form.paymentProvider,
        ).apply {
            options.setApiUrl(form.apiUrl)
            options.setPaymentProviderMode(form.paymentProviderMode)
            render(
                form.paymentOptionCode.toTypedArray(),
                form.authorizationToken,
            )
        }
    }

    // ------------------------------------------------------------------
    // Other modes: apply pending submit / hide requests to the widget
    // ------------------------------------------------------------------

    private fun updatePaymentForm(widget: WidgetPaymentForm) {
        if (form.executeSubmit) widget.submit()
        if (form.executeHideForm) {
            widget.setElementVisible(WidgetPaymentForm.FormElement.all, false)
        }
        // OnEventHandled is sent once even when both flags are set, and not at all when neither
        // is, so an update with no pending request sends no event.
        if (form.executeSubmit || form.executeHideForm) {
            onEvent(AddOrReplacePaymentUiEvent.OnEventHandled)
        }
    }
}
