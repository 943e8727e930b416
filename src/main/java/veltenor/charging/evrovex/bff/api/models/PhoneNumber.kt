/*
 * Holds two phone number strings, serialized with kotlinx.serialization using property names as
 * keys.
 */
package veltenor.charging.evrovex.bff.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(val displayNumber: String, val uriNumber: String)
