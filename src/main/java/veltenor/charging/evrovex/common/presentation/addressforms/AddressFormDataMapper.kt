/*
 * Turns parcelable form state into a serializable Address.
 */
package veltenor.charging.evrovex.common.presentation.addressforms

object AddressFormDataMapper {
    /**
     * Positional arguments follow Address's order, so line2 goes last; Country is reduced to its
     * isoCode and taxNumber is dropped.
     */
    fun addressFormDataToAddress(addressFormData: AddressFormData) = Address(
        addressFormData.firstname,
        addressFormData.lastname,
        addressFormData.line1,
        addressFormData.zip,
        addressFormData.city,
        addressFormData.state,
        addressFormData.country.isoCode,
        addressFormData.line2,
    )
}
