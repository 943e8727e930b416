/*
 * Builds the months selection tags from PREFIX; the two dropdown tags differ only in start versus
 * end, as in kola_wizard_months_selection_start_month_dropdown.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the months selection screen. */
object InternalKolaWizardDMonthsSelectionTestTags {
    const val PREFIX = "kola_wizard_months_selection"
    const val TITLE = "${PREFIX}_title"
    const val DESCRIPTION = "${PREFIX}_description"
    const val START_MONTH_DROPDOWN = "${PREFIX}_start_month_dropdown"
    const val END_MONTH_DROPDOWN = "${PREFIX}_end_month_dropdown"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
