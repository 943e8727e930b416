/*
 * Hosts the payment provider's widget in Compose. Two PaymentFormCallback objects are built from
 * the same form and handler: the one made with 0 serves as AndroidView's factory, and the one made
 * with 1 as its update. Both are remembered per form and handler, so a changed PaymentForm, such
 * as one with executeSubmit raised, brings a fresh update callback for the existing widget.
 */
package veltenor.charging.evrovex.common.presentation.payment

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.bridge2.PaymentFormCallback
import com.brinovia.gartatro.uicomponents.widget.PaymentForm as WidgetPaymentForm

/**
 * The payment provider's form widget: created from [form] and, on each update, carrying out the
 * form's pending submit/hide requests (the tree's PaymentFormCallback modes 0 and 1).
 */
@Composable
fun PaymentFormContent(padding: Dp, form: PaymentForm, event: (AddOrReplacePaymentUiEvent) -> Unit) {
    // Keyed on the whole data class, so a change to any field, including a flag, rebuilds both
    // callbacks.
    val factory = remember(form, event) { PaymentFormCallback(form, event, 0) }
    val update = remember(form, event) { PaymentFormCallback(form, event, 1) }
    // The factory's view is cast to the widget's PaymentForm type before AndroidView holds it.
    AndroidView(
        factory = { context -> factory(context) as WidgetPaymentForm },
        modifier = Modifier
            .fillMaxSize()
            .padding(start = padding, end = padding, bottom = padding)
            .animateContentSize()
            .testTag("payment_form"),
        update = { widget -> update(widget) },
    )
}
