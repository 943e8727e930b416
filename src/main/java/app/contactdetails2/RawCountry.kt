/*
 * Serializable country record; a missing alternateNames field decodes to null.
 */
package app.contactdetails2

import kotlinx.serialization.Serializable

@Serializable
data class RawCountry(
    val name: String,
    val alpha2: String,
    val dialingCode: String,
    val icon: String,
    val alternateNames: List<String>? = null,
)
