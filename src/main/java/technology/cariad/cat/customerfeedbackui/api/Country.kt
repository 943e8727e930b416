/*
 * Country entry with codes, a flag icon and optional alternate names.
 */
package technology.cariad.cat.customerfeedbackui.api

data class Country(
    val name: String,
    val alpha2: String,
    val phoneCountryCode: String,
    val icon: CountryFlagResource,
    val alternateNames: List<String>? = null
)
