/*
 * Holds one country entry decoded by kotlinx.serialization; @SerialName maps the JSON keys, and a
 * missing alternate_names key decodes as null.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RawCountry(
    val name: String,
    @SerialName("iso_alpha-2")
    val alpha2: String,
    @SerialName("dialing_code")
    val dialingCode: String,
    val icon: String,
    @SerialName("alternate_names")
    val alternateNames: List<String>? = null
)
