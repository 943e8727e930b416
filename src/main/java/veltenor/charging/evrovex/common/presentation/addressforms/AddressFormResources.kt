/*
 * Lets each implementation supply its own Android string resource IDs for an address form's field
 * labels, country info text and empty-field error message.
 */
package veltenor.charging.evrovex.common.presentation.addressforms

import androidx.annotation.StringRes

interface AddressFormResources {

    /**
     * The annotation targets the property getter, so lint checks that every implementation returns
     * a string resource ID.
     */
    @get:StringRes
    val addressLabelFirstname: Int
    @get:StringRes
    val addressLabelLastname: Int
    @get:StringRes
    val addressTaxNumber: Int
    @get:StringRes
    val addressLabelAddressLine1: Int
    @get:StringRes
    val addressLabelAddressLine2: Int
    @get:StringRes
    val addressLabelZip: Int
    @get:StringRes
    val addressLabelCity: Int
    @get:StringRes
    val addressLabelState: Int
    @get:StringRes
    val emptyFieldError: Int
    @get:StringRes
    val addressCountryInfo: Int
    @get:StringRes
    val addressLabelCountry: Int
}
