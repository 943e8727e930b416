/*
 * Builds the days selection tags by suffixing PREFIX; HAVE_DAYS_BUTTON and NO_DAYS_BUTTON tag a
 * pair of buttons, as in kola_wizard_days_selection_no_days_button.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the days selection screen. */
object InternalKolaWizardDaysSelectionTestTags {
    const val PREFIX = "kola_wizard_days_selection"
    const val TITLE = "${PREFIX}_title"
    const val DESCRIPTION = "${PREFIX}_description"
    const val HAVE_DAYS_BUTTON = "${PREFIX}_have_days_button"
    const val NO_DAYS_BUTTON = "${PREFIX}_no_days_button"
}
