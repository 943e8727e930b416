/*
 * State given to the tariff selection UI: the tariffs to offer.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

data class TariffSelectionUiState(
    val tariffs: List<Tariff>,
)
