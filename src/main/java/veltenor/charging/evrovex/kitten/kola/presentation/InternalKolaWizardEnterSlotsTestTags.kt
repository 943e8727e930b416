/*
 * Builds the enter slots tags from PREFIX for title, start time, end time, price and next button.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

object InternalKolaWizardEnterSlotsTestTags {
    const val PREFIX = "kola_wizard_enter_slots"
    const val TITLE = "${PREFIX}_title"
    const val START_TIME = "${PREFIX}_start_time"
    const val END_TIME = "${PREFIX}_end_time"
    const val PRICE = "${PREFIX}_price"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
