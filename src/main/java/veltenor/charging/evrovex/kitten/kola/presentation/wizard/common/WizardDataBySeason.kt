/*
 * Holds one season's settings: its chosen months, and hour slots keyed by the list of days they
 * share.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common

import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaMonth

data class WizardDataBySeason(
    val season: Season = Season.NONE,
    val months: List<KolaMonth> = emptyList(),
    val daySlot: MutableMap<List<KolaDay>, List<KolaHourSlot>> = mutableMapOf()
)
