/*
 * Builds the enter price tags from PREFIX for the toolbar, title, text field and two buttons, so
 * TEXT_FIELD is kola_wizard_enter_price_text_field.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the enter price screen. */
object InternalKolaWizardEnterPriceTestTags {
    const val PREFIX = "kola_wizard_enter_price"
    const val TOOLBAR = "${PREFIX}_toolbar"
    const val TITLE = "${PREFIX}_title"
    const val TEXT_FIELD = "${PREFIX}_text_field"
    const val BACK_BUTTON = "${PREFIX}_back_button"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
