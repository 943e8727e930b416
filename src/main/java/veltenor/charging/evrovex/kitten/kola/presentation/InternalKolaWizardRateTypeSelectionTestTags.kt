/*
 * Lists the rate type selection tags spelled out in full: one each for the fixed, dynamic and
 * multiple fixed rate items, plus toolbar and title.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the rate type selection screen. */
object InternalKolaWizardRateTypeSelectionTestTags {
    const val TOOLBAR = "kola_wizard_rate_type_selection_toolbar"
    const val TITLE = "kola_wizard_rate_type_selection_title"
    const val FIXED_RATE_ITEM = "kola_wizard_rate_type_selection_fixed_rate_item"
    const val DYNAMIC_RATE_ITEM = "kola_wizard_rate_type_selection_dynamic_rate_item"
    const val MULTIPLE_FIXED_RATE_ITEM = "kola_wizard_rate_type_selection_multiple_fixed_rate_item"
}
