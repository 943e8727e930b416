/*
 * Serializable opening hours: an overall open flag plus a list of labelled weekday items.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpeningHoursByWeekday(
    @SerialName("isOpen") val isOpen: Boolean,
    val items: List<OpeningWeekdayItem>
)
