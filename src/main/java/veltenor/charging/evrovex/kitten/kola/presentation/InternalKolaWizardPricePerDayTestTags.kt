/*
 * Builds the price per day tags from PREFIX with one constant per option from one to four prices,
 * so TWO_PRICES_PER_DAY is kola_wizard_price_per_day_two_prices_per_day.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** Test tags for the price per day screen. */
object InternalKolaWizardPricePerDayTestTags {
    const val PREFIX = "kola_wizard_price_per_day"
    const val TITLE = "${PREFIX}_title"
    const val ONE_PRICE_PER_DAY = "${PREFIX}_one_price_per_day"
    const val TWO_PRICES_PER_DAY = "${PREFIX}_two_prices_per_day"
    const val THREE_PRICES_PER_DAY = "${PREFIX}_three_prices_per_day"
    const val FOUR_PRICES_PER_DAY = "${PREFIX}_four_prices_per_day"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
