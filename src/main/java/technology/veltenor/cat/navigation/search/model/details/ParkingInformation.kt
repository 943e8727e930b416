/*
 * Parking text with its language code, read from key "language_code"; missing fields become null.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParkingInformation(
    @SerialName("language_code")
    val languageCode: String? = null,
    val text: String? = null
)
