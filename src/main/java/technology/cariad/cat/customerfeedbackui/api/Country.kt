package technology.cariad.cat.customerfeedbackui.api

internal data class Country(
    val name: String,
    val alpha2: String,
    val phoneCountryCode: String,
    val icon: CountryFlagResource,
    val alternateNames: List<String>? = null
)
