/*
 * Declares three fixed string tags for the intermediate season success screen, each written out
 * without a shared prefix.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

object InternalKolaMultipleIntermediateSeasonSuccessTestTags {
    const val TITLE = "kola_wizard_multiple_intermediate_season_success_title"
    const val DESCRIPTION = "kola_wizard_multiple_intermediate_season_success_description"
    const val NEXT_BUTTON = "kola_wizard_multiple_intermediate_season_success_next_button"
}
