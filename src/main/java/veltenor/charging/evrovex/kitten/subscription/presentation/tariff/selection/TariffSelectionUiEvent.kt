/*
 * User actions from the tariff selection UI: retrying, or picking a tariff.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

sealed class TariffSelectionUiEvent {
    object OnRetryClick : TariffSelectionUiEvent()
    data class OnTariffSelected(val tariff: Tariff) : TariffSelectionUiEvent()
}
