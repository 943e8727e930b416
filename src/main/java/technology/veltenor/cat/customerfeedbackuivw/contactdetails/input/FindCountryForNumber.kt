package technology.veltenor.cat.customerfeedbackuivw.contactdetails.input

import com.google.i18n.phonenumbers.PhoneNumberUtil
import technology.cariad.cat.customerfeedbackui.api.Country

/**
 * Finds the country that matches the given phone number.
 * @param phoneNumber The phone number to verify.
 * @param countryList The list of available countries.
 */
internal fun findCountryForNumber(
    phoneNumber: String,
    countryList: List<Country>,
): Pair<Country, String>? = runCatching {
    // runCatching turns parse failures into null.
    val util = PhoneNumberUtil.getInstance()
    // With an empty default region, only numbers in international '+' form parse. An unknown
    // region yields "ZZ", which matches no country unless one has that alpha2.
    val regionCode = util.getRegionCodeForNumber(
        util.parse(
            phoneNumber,
            "",
        ),
    )
    val foundCountry = countryList.firstOrNull { it.alpha2 == regionCode }
    // The second element is the input number, unchanged.
    foundCountry?.let { it to phoneNumber }
}.getOrNull()
