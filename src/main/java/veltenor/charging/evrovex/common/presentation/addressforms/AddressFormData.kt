/*
 * Parcelable address form state with a Country object and a tax number; every text field,
 * including line two, is non-null.
 */
package veltenor.charging.evrovex.common.presentation.addressforms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressFormData(
    val firstname: String,
    val lastname: String,
    val line1: String,
    val line2: String,
    val zip: String,
    val city: String,
    val state: String,
    val country: Country,
    val taxNumber: String,
) : Parcelable
