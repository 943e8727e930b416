/*
 * Builds the fixed rate currency tags from PREFIX; CURRENCY and CURRENCY_DROP_DOWN_ITEM are
 * separate strings, kola_wizard_fixed_rate_currency_currency and
 * kola_wizard_fixed_rate_currency_currency_drop_down_item, so each matches only its own exact
 * value.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the fixed rate currency screen. */
object InternalKolaWizardFixedRateCurrencyTestTags {
    const val PREFIX = "kola_wizard_fixed_rate_currency"
    const val TOOLBAR = "${PREFIX}_toolbar"
    const val BACK_BUTTON = "${PREFIX}_back_button"
    const val TITLE = "${PREFIX}_title"
    const val DESCRIPTION = "${PREFIX}_description"
    const val CURRENCY = "${PREFIX}_currency"
    const val CURRENCY_DROP_DOWN_ITEM = "${PREFIX}_currency_drop_down_item"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
