package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the multiple days selection screen. */
object InternalKolaMultipleDaysSelectionTestTags {
    /**
     * These values are the strings tests look up, so renaming one breaks any test that matches it.
     */
    const val TITLE = "kola_wizard_multiple_days_selection_title"
    const val DESCRIPTION = "kola_wizard_multiple_days_selection_description"
    const val NEXT_BUTTON = "kola_wizard_multiple_days_selection_next_button"
}
