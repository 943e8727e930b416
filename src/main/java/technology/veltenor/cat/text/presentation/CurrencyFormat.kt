/*
 * Formats a decimal amount string as currency for a locale and ISO 4217 code. If any step throws,
 * it logs the amount and code and returns the raw amount, a non-breaking space and the caller's
 * fallback symbol instead.
 */
package technology.veltenor.cat.text.presentation

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import technology.veltenor.cat.loggerinterface.Logger

internal object CurrencyFormat {
    fun format(
        amount: String,
        isoCode: String?,
        locale: Locale,
        fallbackSymbol: String
    ): String {
        return runCatching {
            val adjustedAmount = amount.toDoubleOrNull()
            val currency = Currency.getInstance(isoCode)

            val currencyFormatter = NumberFormat.getCurrencyInstance(locale)
            currencyFormatter.currency = currency

            val formattedString = currencyFormatter.format(adjustedAmount)

            formattedString
        }.getOrElse {
            Logger.e("CurrencyFormat") {
                "Failed to format amount ($amount) with isoCode ($isoCode) "
            }

            // fallback formatting uses a non-breaking space
            "$amount\u00A0$fallbackSymbol"
        }
    }
}
