/*
 * Pairs the season with the rate type that the wizard toolbar title shows.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season

data class KolaToolbarTitleData(
    val season: Season,
    val rateType: SelectedRateType
)
