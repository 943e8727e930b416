package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

/**
 * Holds the state for Currency.
 *
 * @param currencies List of KolaCurrency objects representing the available currencies.
 * @param selectedCurrency The currently selected KolaCurrency object.
 */
data class KolaCurrencyData(
    val currencies: List<KolaCurrency>,
    val selectedCurrency: KolaCurrency?,
)
