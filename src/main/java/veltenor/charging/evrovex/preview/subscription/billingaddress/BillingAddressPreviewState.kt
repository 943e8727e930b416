/*
 * Supplies Compose previews with just the billing address state whose inputs and call to action
 * are disabled, so only that one variant is rendered.
 */
package veltenor.charging.evrovex.preview.subscription.billingaddress

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState

@EvroVexSdkInternalApi
class BillingAddressPreviewState : PreviewParameterProvider<BillingAddressUiState> {
    override val values: Sequence<BillingAddressUiState>
        get() = sequenceOf(previewBillingAddress)
}
