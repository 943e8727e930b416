/*
 * Picks a payment form layout from the provider type in the state and lays out caller-supplied
 * header, headline and call-to-action slots around the payment SDK body. The credit card layout is
 * a full-size scrolling column that can pad for the keyboard and shows the headline and CTA only
 * when the state marks the CTA as visible. The PayPal layout has only the header and the body,
 * with no padding. Both layouts go through the ColumnScope overload, which gives PreviewMode a
 * grey placeholder box for preview and PaymentFormContent otherwise.
 */
package veltenor.charging.evrovex.common.presentation.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.PreviewMode

@Suppress("UNUSED_PARAMETER")
@Composable
fun AddOrReplacePaymentForm(
    ctaPadding: Int,
    imeAware: Boolean = true,
    uiState: PaymentForm,
    event: (AddOrReplacePaymentUiEvent) -> Unit,
    header: @Composable () -> Unit,
    headline: @Composable ColumnScope.() -> Unit,
    cta: @Composable ColumnScope.() -> Unit
) {
    // Only the credit card branch gets ctaPadding, imeAware, headline and cta; the PayPal branch
    // receives only the header, state and event handler.
    when (uiState.type) {
        PaymentProviderType.CreditCard -> {
            AddOrReplaceCreditCardPaymentForm(
                ctaPadding = ctaPadding,
                imeAware = imeAware,
                header = header,
                headline = headline,
                cta = cta,
                form = uiState,
                event = event
            )
        }
        PaymentProviderType.PayPal -> {
            AddOrReplacePaypalPaymentForm(header, uiState, event)
        }
    }
}

@Composable
@Suppress(
    "UNUSED_VARIABLE",
    "UNUSED_PARAMETER",
    "EmptyFunctionBlock"
)
fun AddOrReplaceCreditCardPaymentForm(
    ctaPadding: Int,
    imeAware: Boolean,
    header: @Composable () -> Unit,
    headline: @Composable ColumnScope.() -> Unit,
    cta: @Composable ColumnScope.() -> Unit,
    form: PaymentForm,
    event: (AddOrReplacePaymentUiEvent) -> Unit,
) {
    // The padding passed to the body applies only while the CTA is shown, so a ctaPadding of 24
    // with a hidden CTA gives 0.dp.
    val cp = if (form.isCtaVisible) {
        ctaPadding.dp
    } else {
        0.dp
    }

    // With imePadding the column shrinks by the keyboard's height, so the form stays above the
    // keyboard.
    val modifier = when (imeAware) {
        true -> Modifier
            .fillMaxSize()
            .imePadding()
        false -> Modifier.fillMaxSize()
    }

    // Start body column
    Column(
        modifier.verticalScroll(
            state = rememberScrollState(),
            reverseScrolling = true,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header()

        // The headline and the CTA are tied to the same flag, so both show or both are hidden.
        if (form.isCtaVisible) {
            headline()
        }

        // Payment Sdk UI Body
        AddOrReplacePaymentForm(this, cp, form, event)

        // The spacer with weight 1f takes up the leftover height, which pushes the CTA to the
        // bottom of the column.
        if (form.isCtaVisible) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // Bottom Section - Cta Button
            cta()
        }
    } // End body column
}

@Suppress(
    "UNUSED_PARAMETER",
)
@Composable
fun AddOrReplacePaymentForm(columnScope: ColumnScope, padding: Dp, form: PaymentForm, event: (AddOrReplacePaymentUiEvent) -> Unit) {
    // PreviewMode is called on the given column scope and gets both renderings: the grey box for
    // preview and the real form content, which receives the padding, state and event handler.
    columnScope.PreviewMode(
        inPreview = {
            PreviewGreyBox(columnScope)
        },
        content = {
            PaymentFormContent(padding, form, event)
        }
    )
}

@Composable
@Suppress("UNUSED_VARIABLE")
fun AddOrReplacePaypalPaymentForm(
    header: @Composable () -> Unit,
    form: PaymentForm,
    event: (AddOrReplacePaymentUiEvent) -> Unit,
) {
    // Start body column
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header()

        // Payment Sdk UI Body
        AddOrReplacePaymentForm(this, 0.dp, form, event)
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun PreviewGreyBox(columnScope: ColumnScope) {
    // Modifier.weight is only available inside a ColumnScope, so run on the passed scope makes it
    // reachable and lets the box fill the column's leftover height.
    Box(
        modifier = columnScope
            .run { Modifier.weight(1f) }
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color.LightGray)
    )
}
