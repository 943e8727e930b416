/*
 * Builds the season selection tags from PREFIX with a have and a no button, as in
 * kola_wizard_season_selection_have_seasons_button.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the season selection screen. */
object InternalKolaWizardSeasonSelectionTestTags {
    const val PREFIX = "kola_wizard_season_selection"
    const val TITLE = "${PREFIX}_title"
    const val DESCRIPTION = "${PREFIX}_description"
    const val HAVE_SEASONS_BUTTON = "${PREFIX}_have_seasons_button"
    const val NO_SEASONS_BUTTON = "${PREFIX}_no_seasons_button"
}
