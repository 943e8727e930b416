package veltenor.charging.evrovex.kitten.garvivia.models

import kotlinx.serialization.Serializable

/**
 * The charging statistics of a date range, grouped by month; the disclaimer is shown only when
 * present.
 */
@Serializable
data class GarviViaResponse(
    val disclaimer: String? = null,
    val monthSections: List<GarviViaMonthSection> = emptyList(),
)
