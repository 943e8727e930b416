package veltenor.charging.evrovex.common.presentation.addressforms

/**
 * What the address form shows: the field values, the selectable [countries] and, per field, an
 * error or null. [isFilled] tells whether every required field holds a value.
 */
data class AddressFormUiState(
    val firstname: String,
    val lastname: String,
    val addressLine1: String,
    val addressLine2: String,
    val zip: String,
    val city: String,
    val state: String,
    val country: String,
    val taxNumber: String,
    val isTaxNumberVisible: Boolean,
    val countries: List<Country>,
    val useDropDownSelector: Boolean,
    val firstnameError: String?,
    val lastnameError: String?,
    val addressLine1Error: String?,
    val addressLine2Error: String?,
    val zipError: String?,
    val cityError: String?,
    val stateError: String?,
    val taxNumberError: String?,
    val isFilled: Boolean,
) {
    /**
     * True when all required fields are filled and no field shows an error.
     */
    fun isFormValid(): Boolean =
        isFilled && listOf(
            firstnameError,
            lastnameError,
            addressLine1Error,
            addressLine2Error,
            zipError,
            cityError,
            stateError,
            taxNumberError,
        ).all { it == null }

    companion object {
        val empty = AddressFormUiState(
            firstname = "",
            lastname = "",
            addressLine1 = "",
            addressLine2 = "",
            zip = "",
            city = "",
            state = "",
            country = "",
            taxNumber = "",
            isTaxNumberVisible = false,
            countries = emptyList(),
            useDropDownSelector = false,
            firstnameError = null,
            lastnameError = null,
            addressLine1Error = null,
            addressLine2Error = null,
            zipError = null,
            cityError = null,
            stateError = null,
            taxNumberError = null,
            isFilled = false,
        )
    }
}
