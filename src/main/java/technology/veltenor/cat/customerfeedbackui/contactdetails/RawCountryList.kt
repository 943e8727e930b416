/*
 * Top-level wrapper whose countries array decodes into RawCountry entries.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import kotlinx.serialization.Serializable

@Serializable
internal data class RawCountryList(
    val countries: List<RawCountry>
)
