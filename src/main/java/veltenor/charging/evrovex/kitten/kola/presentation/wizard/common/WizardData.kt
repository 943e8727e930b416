/*
 * Holds the wizard's answers for one profile: an optional currency and per-season settings kept in
 * a shared mutable map.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency

data class WizardData(
    val profileUuid: String,
    val currency: KolaCurrency? = null,
    val seasonalData: MutableMap<Season, WizardDataBySeason> = mutableMapOf()
) {

    /**
     * A missing season reads as a fresh empty value that is not stored, so edits to it are lost
     * unless written back.
     */
    operator fun get(season: Season) = seasonalData[season] ?: WizardDataBySeason()

    operator fun set(season: Season, value: WizardDataBySeason) {
        seasonalData[season] = value
    }
}
