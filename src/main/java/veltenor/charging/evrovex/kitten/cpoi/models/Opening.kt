/*
 * Serializable open-or-closed status with a label and extra text, for kotlinx.serialization.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Opening(
    @SerialName("isOpen") val isOpen: Boolean,
    val label: String,
    val additionalText: String
)
