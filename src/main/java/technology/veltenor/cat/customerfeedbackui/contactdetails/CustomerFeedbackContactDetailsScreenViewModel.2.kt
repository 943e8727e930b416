package technology.veltenor.cat.customerfeedbackui.contactdetails

import technology.veltenor.cat.customerfeedback.model.PhoneNumber
import technology.veltenor.cat.customerfeedbackui.R
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.cariad.cat.customerfeedbackui.api.CountryFlagResource

val fallbackCountry = Country(
    name = "Germany",
    alpha2 = "DE",
    dialingCode = "+49",
    flagResource = CountryFlagResource.Drawable(R.drawable.flag_germany_big),
    alternateNames = listOf("Deutschland")
)

internal const val SAVED_STATE_HANDLE_KEY_FEEDBACK_INFORMATION: String = "FEEDBACK_INFORMATION"
internal const val SAVED_STATE_HANDLE_KEY_ROOT_SCREEN_FEEDBACK: String =
    "ROOT_SCREEN_FEEDBACK"

// Numbers already starting with "+" are taken as is; otherwise the dialing code is prefixed and dashes are removed.
private fun SimplifiedPhoneNumber.toPhoneNumber(): PhoneNumber {
    // Blank input yields an empty number, not the bare dialing code.
    val number = when {
        // A leading "+" keeps any dashes and skips the dialing code.
        nationalNumber.startsWith("+") -> nationalNumber
        // E.g. "+49" with "151-2345" gives "+491512345".
        nationalNumber.isNotBlank() -> dialingCode + nationalNumber.filter { it != '-' }
        else -> ""
    }
    return PhoneNumber(countryAlpha2, number)
}
