/*
 * Holds the currencies on offer and the chosen one, which stays null until the user picks one.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

data class KolaCurrencyData(
    val currencies: List<KolaCurrency>,
    val selectedCurrency: KolaCurrency?,
)
