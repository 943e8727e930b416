/*
 * Serializable postal address with names; the country is a code string, and the second line is
 * optional.
 */
package veltenor.charging.evrovex.common.presentation.addressforms

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val zip: String,
    val city: String,
    val state: String,
    val countryCode: String,
    val addressLine2: String? = null,
)
