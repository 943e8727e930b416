/*
 * The order screen's user events form a sealed set, so a `when` over them can be exhaustive:
 * address edits wrap an AddressFormUiEvent, while retry and CTA clicks carry no data.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.order

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent

sealed class OrderZendaVoUiEvent {
    data class AddressFieldUpdate(val value: AddressFormUiEvent) : OrderZendaVoUiEvent()
    object OnRetryClick : OrderZendaVoUiEvent()
    object CtaClick : OrderZendaVoUiEvent()
}
