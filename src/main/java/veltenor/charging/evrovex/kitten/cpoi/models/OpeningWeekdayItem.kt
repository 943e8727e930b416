/*
 * One serializable weekday row: a label with its text values.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
data class OpeningWeekdayItem (
    val label: String,
    val values: List<String>
)
