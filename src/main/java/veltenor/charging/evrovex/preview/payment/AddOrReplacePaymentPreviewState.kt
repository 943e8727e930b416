/*
 * Feeds two add-or-replace payment states to Compose previews: the provider list, then a credit
 * card form.
 */
package veltenor.charging.evrovex.preview.payment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState

@EvroVexSdkInternalApi
class AddOrReplacePaymentPreviewState : PreviewParameterProvider<UiState<AddOrReplacePaymentUiState>> {

    /**
     * Both values are UiState.content results, so no other UiState kind is previewed here.
     */
    override val values = sequenceOf(
        previewAddOrReplacePaymentProviderSelection,
        previewAddOrReplacePaymentPaymentForm,
    )
}
