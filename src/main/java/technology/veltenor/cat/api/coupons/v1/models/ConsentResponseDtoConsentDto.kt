/*
 * Serializable pair of a checked flag and its text; both fields are required.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
public data class ConsentResponseDtoConsentDto(
    val isChecked: Boolean,
    val text: String
)
