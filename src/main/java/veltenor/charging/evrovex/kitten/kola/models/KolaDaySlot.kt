/*
 * Serializable model that pairs a list of days with a list of hour slots.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.Serializable

@Serializable
data class KolaDaySlot(
    val days: List<KolaDay>,
    val hourSlots: List<KolaHourSlot>,
)
