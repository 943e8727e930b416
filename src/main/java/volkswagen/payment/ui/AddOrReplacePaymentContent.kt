/*
 * Composables for the add-or-replace payment screen. The screen entry hands state, usage and the
 * event callback to the shared Content composable. A separate column-scoped form button sends
 * OnCtaClick. Its label follows the usage: the next-button string for Add and the save-button
 * string for Replace.
 */
package volkswagen.payment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.Content
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

/**
 * Callable only inside a ColumnScope; the button spans the full width less 40 dp on each side,
 * with 32 dp of space below it.
 */
@Composable
internal fun ColumnScope.ContentPaymentForm(
    usage: AddOrReplaceUsage,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) {
    // The click only forwards OnCtaClick; the test tag lets UI tests find this button.
    VWButton(
        onClick = { onEvent(AddOrReplacePaymentUiEvent.OnCtaClick) },
        type = VWButtonType.PRIMARY,
        text = usage.cta,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 40.dp,
                end = 40.dp,
                bottom = 32.dp,
            )
            .testTag("add_or_replace_payment_form_cta"),
    )
}

@Composable
internal fun VolkswagenAddOrReplacePaymentContent(
    state: AddOrReplacePaymentUiState,
    usage: AddOrReplaceUsage,
    onEvent: (AddOrReplacePaymentUiEvent) -> Unit,
) {
    // Content takes usage before state, the reverse of this function's parameter order.
    Content(usage, state, onEvent)
}

private val AddOrReplaceUsage.cta: String
    @Composable get() = when (this) {
        AddOrReplaceUsage.Add -> R.string.multi_volkswagen_newContract_creditCard_next_button.asStringResource
        AddOrReplaceUsage.Replace -> R.string.multi_volkswagen_common_save_button.asStringResource
    }
