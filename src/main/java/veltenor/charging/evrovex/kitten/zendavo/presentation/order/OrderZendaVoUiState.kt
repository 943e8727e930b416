/*
 * The order screen renders one immutable snapshot: the address form, plus separate flags for
 * enabling the CTA and the inputs.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.order

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState

data class OrderZendaVoUiState(
    val addressForm: AddressFormUiState,
    val isCtaEnabled: Boolean,
    val inputsEnabled: Boolean
)
