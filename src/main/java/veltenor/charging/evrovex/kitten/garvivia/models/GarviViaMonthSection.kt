/*
 * Groups a list of entries under one title string, and is serializable as a whole.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import kotlinx.serialization.Serializable

@Serializable
data class GarviViaMonthSection(
    val title: String,
    val entries: List<GarviViaEntry>
)
