/*
 * Formats prices as currency text in a locale that is captured once, always with exactly two
 * fraction digits. Each call sets the currency from an ISO code on the shared NumberFormat and
 * falls back to EUR when the code is unknown or null.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * getCurrentLocale is invoked only during construction, so a later change of locale does not
 * affect an existing instance.
 */
class PriceFormatter(getCurrentLocale: () -> Locale) {

    private val currencyFormat = NumberFormat.getCurrencyInstance(getCurrentLocale()).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }

    fun format(price: Double, currencyCode: String?): String {

        try {

            try {

                // Uppercasing with Locale.ROOT turns "usd" into "USD" whatever the default locale
                // is.
                currencyFormat.currency = Currency.getInstance(currencyCode?.uppercase(Locale.ROOT))

            } catch (illegalArgumentException: IllegalArgumentException) {

                // In case of unknown currency
                currencyFormat.currency = Currency.getInstance("EUR")

            } catch (nullPointerException: NullPointerException) {

                // Currency.getInstance throws NullPointerException for a null code.
                currencyFormat.currency = Currency.getInstance("EUR")
            }

        } catch (throwable: Throwable) {

            // Keep the previously set currency
        }

        return currencyFormat.format(price)
    }
}
