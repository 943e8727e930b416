/*
 * Lists the success screen tags in full, including a separate disclaimer title and description and
 * a button tagged kola_wizard_success_goto_overview_button.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the success screen. */
object InternalKolaWizardSuccessTestTags {
    const val TITLE = "kola_wizard_success_title"
    const val DESCRIPTION = "kola_wizard_success_description"
    const val DISCLAIMER_TITLE = "kola_wizard_success_disclaimer_title"
    const val DISCLAIMER_DESCRIPTION = "kola_wizard_success_disclaimer_description"
    const val GOTO_OVERVIEW_BUTTON = "kola_wizard_success_goto_overview_button"
}
