package veltenor.charging.evrovex.preview.subscription.carddeliveryaddress

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption

/**
 * Preview provider for the card delivery address screen: one filled state and one loading state
 * with an empty address.
 */
@EvroVexSdkInternalApi
internal class CardDeliveryAddressPreviewState : PreviewParameterProvider<CardDeliveryAddressUiState> {
    /**
     * Each element becomes its own preview, in this order. The second state hides the address form
     * and disables the inputs and the call to action, so only the loading look is shown.
     */
    override val values: Sequence<CardDeliveryAddressUiState>
        get() = sequenceOf(
            previewCardDeliveryAddress,
            CardDeliveryAddressUiState(
                addressFormUiState = AddressFormUiState.empty,
                cardDeliveryOption = ZendaVoDeliveryOption.BILLING_ADDRESS,
                isCtaEnabled = false,
                addressFormVisible = false,
                inputsEnabled = false
            )
        )
}
