/*
 * Holds one cost with its start and end hours, kept as strings.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaHourSlot(
    val cost: Float,
    val startHour: String,
    val endHour: String
)
