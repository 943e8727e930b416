package technology.veltenor.cat.customerfeedbackuivw.contactdetails.formatter

import android.telephony.PhoneNumberUtils

import app.phone.PhoneNumberFormatter

import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.formatter.GenericSeparatorVisualTransformation

/**
 * A custom class that implements phone visual transformation with the ability to format based on a country phone number.
 * @param country The country for number formatting.
 */
class PhoneNumberVisualTransformation(
    country: Country,
) : GenericSeparatorVisualTransformation() {
    private val formatter = PhoneNumberFormatter(country)

    /**
     * Any character the platform does not count as dialable (digits, '+', '*', '#' and pause/wait
     * marks) is treated as a separator.
     */
    override fun isSeparator(character: Char): Boolean = !PhoneNumberUtils.isNonSeparator(character)

    override fun transform(input: CharSequence): CharSequence {
        val text = input.toString()
        val asYouTypeFormatter = formatter.phoneNumberFormatter
        // Blank text comes back unchanged. Otherwise only digits and '+' reach the formatter, so
        // non-blank text without digits becomes an empty string.
        val unmaskedDigits = text.takeIf { it.isNotBlank() }
            ?.filter { char -> char.isDigit() || char == '+' }
        return unmaskedDigits?.let { digits ->
            asYouTypeFormatter.clear()
            // Feed every digit into the formatter; the last result is the fully formatted number
            digits.fold(initial = "") { _, digit ->
                asYouTypeFormatter.inputDigit(digit)
            }
        } ?: text
    }
}
