/*
 * Declares three fixed string tags for the intermediate day success screen: its title, description
 * and next button.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

object InternalKolaMultipleIntermediateDaySuccessTestTags {
    const val TITLE = "kola_wizard_multiple_intermediate_days_success_title"
    const val DESCRIPTION = "kola_wizard_multiple_intermediate_days_success_description"
    const val NEXT_BUTTON = "kola_wizard_multiple_intermediate_days_success_next_button"
}
