/*
 * Builds an as-you-type phone number formatter for the given country's alpha-2 code when
 * constructed.
 */
package app.phone

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import technology.cariad.cat.customerfeedbackui.api.Country

class PhoneNumberFormatter(
    country: Country,
) {
    val phoneNumberFormatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(country.alpha2)
}
