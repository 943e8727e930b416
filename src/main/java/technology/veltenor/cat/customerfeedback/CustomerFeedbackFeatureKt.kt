@file:JvmName("CustomerFeedbackFeatureKt")

package technology.veltenor.cat.customerfeedback

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import technology.veltenor.cat.customerfeedback.model.PhoneNumber

/**
 * Formats a person's phone number according to E164 standard.
 */
@Suppress("ReturnCount")
fun PhoneNumber.formatPhoneNumber(): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // If the number cannot be parsed, the raw value is returned unchanged, so the result is not
    // always in E164 form.
    val number: Phonenumber.PhoneNumber = try {
        phoneUtil.parse(this.value, this.country)
    } catch (_: NumberParseException) {
        return this.value
    }
    return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
}

/**
 * Validates an email address: it has to start with a letter and contain an @
 * followed by a domain with a dot.
 */
fun String.isValidEmail(): Boolean {
    val emailRegex = "^[A-Za-z].*@.+\\..+".toRegex()
    return emailRegex.matches(this)
}

/**
 * Validates a phone number.
 * @return True if the phone number is valid, false otherwise.
 */
fun PhoneNumber.isValidPhoneNumber(): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    if (this.value.isEmpty()) return false
    // Parse failures become false instead of propagating to the caller.
    val number = runCatching {
        phoneUtil.parse(this.value, this.country)
    }.getOrNull() ?: return false
    return phoneUtil.isValidNumber(number)
}
