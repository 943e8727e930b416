/*
 * Serializable pair of a country string and a phone number value.
 */
package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val country: String,
    val value: String,
)
