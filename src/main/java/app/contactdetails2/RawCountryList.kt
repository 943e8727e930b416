/*
 * Serializable wrapper whose single countries field holds every RawCountry entry.
 */
package app.contactdetails2

import kotlinx.serialization.Serializable

@Serializable
data class RawCountryList(
    val countries: List<RawCountry>
)
